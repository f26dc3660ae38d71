/*
 * Binds the activity_settings_remind layout. The public constructor has mapBindings fill a 15-slot
 * array from the inflated root. The private constructor casts the slots into the base class
 * fields, links the toolbar binding and marks everything dirty. Rebinding, pending checks and the
 * lifecycle owner all pass through to includeToolbar, the only part with bindings. Every method
 * touches mDirtyFlags under this object's lock; bit 0 marks a toolbar change and bit 1 a full
 * invalidation.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Finds the views of activity_settings_remind by id or tag and hands them to the base class.
 */
public class ActivitySettingsRemindBindingImpl extends ActivitySettingsRemindBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 15 must equal the count given to mapBindings: slot 0 is the root, slot 1 the
        // toolbar, and slots 2 to 14 the views in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The included layouts sit directly under the root at slot 0.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {com.dradanor.orunningplus.R.layout.toolbar_common});
        // Id-to-slot map, so mapBindings finds these views by id; layout_background lands in slot
        // 2 and tv_disturb in slot 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.layout_background, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rl_notifi, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_notifi, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rl_sedentary, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_sedentary, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rl_drinking, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_drinking, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rl_medicine, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_medicine, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rl_meeting, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_meeting, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rl_disturb, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_disturb, 14);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySettingsRemindBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivitySettingsRemindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the base class field type, and each index must match the slot
        // numbers above; otherwise a ClassCastException or a wrong view follows.
        super(bindingComponent, root
            , (ToolbarCommonBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[14]
            );
        // Makes the toolbar binding a child of this one, so its rebind requests go through this
        // binding.
        setContainedBinding(this.includeToolbar);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is bit 1, the full-invalidate bit, and it replaces any bits already set.
                mDirtyFlags = 0x2L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when the toolbar has unexecuted bindings of its own; this call runs outside
        // the lock.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding keeps its own owner, so it must be handed the same one.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order of the includes; field id 0 is BR._all.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == 0) {
            synchronized(this) {
                    // Only id 0 passes the check above, so this always sets 0x1.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are cleared before the toolbar runs, so a change reported in the meantime sets a new
     * bit rather than being lost.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
    }
}
