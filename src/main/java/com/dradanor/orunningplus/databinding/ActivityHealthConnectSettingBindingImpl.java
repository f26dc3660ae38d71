/*
 * Wires the activity_health_connect_setting screen. mapBindings fills 11 slots: slot 0 is the root
 * LinearLayout, slot 1 is the toolbar_common include, and slots 2 to 10 are looked up by id
 * through sViewsWithIds. The private constructor casts each slot to the type its parent field
 * expects, links the include as a contained binding, tags the root and requests the first rebind.
 * mDirtyFlags, changed only under this object's lock, is the single record of pending work, and
 * executeBindings just clears it and runs the toolbar's pending bindings.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Finds the views of activity_health_connect_setting by id or tag and hands them to the base class.
 */
public class ActivityHealthConnectSettingBindingImpl extends ActivityHealthConnectSettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The included layouts sit directly under the root at slot 0.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {com.dradanor.orunningplus.R.layout.toolbar_common});
        // Each entry ties a view id to a slot; for example switch_tracker goes to slot 8, which
        // the constructor casts to SwitchCompat.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.btn_authorize, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.layout_authorize, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.layout_root, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_description, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_sync_google_fit, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_tip, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.switch_tracker, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.perms_layout, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.open_layout, 10);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityHealthConnectSettingBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 11 is the slot count, one more than the highest slot, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    /**
     * A slot whose view has a different class than its cast throws ClassCastException here, before
     * any field is set.
     */
    private ActivityHealthConnectSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ToolbarCommonBinding) bindings[1]
            , (Button) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (ThemeTextView) bindings[5]
            , (ThemeTextView) bindings[6]
            , (ThemeTextView) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            );
        // Makes the toolbar route its rebind requests through this binding; it reads
        // includeToolbar, so it must follow super(...).
        setContainedBinding(this.includeToolbar);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    /**
     * Overwrites all flags with 0x2 and invalidates the toolbar, then schedules the rebind rather
     * than running it now.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding or its toolbar has work. The toolbar check runs outside the
     * lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Every id and value is ignored, and the result is still true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    /**
     * Gives the toolbar the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the toolbar, with field id 0 sets a bit: 1L << 0 adds 0x1. Other ids
     * return false and leave the flags unchanged.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order of the includes; field id 0 is BR._all.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are zeroed before the toolbar runs, so a change raised during that run sets a new
     * bit instead of being lost.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
    }
}
