/*
 * Builds the binding for the health settings screen from an inflated view tree. The static tables
 * tell mapBindings which slot each id-bearing view and the included toolbar go into. The private
 * constructor casts those slots onto the base class's fields. The overrides keep one dirty-flag
 * word for this binding and forward invalidation, lifecycle and execution to the toolbar binding.
 * Because the layout has no expressions, a rebind only clears the flags and runs the toolbar's
 * pending bindings. Every access to mDirtyFlags happens under the binding's own lock.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Finds the views of activity_settings_health by id or tag and hands them to the base class.
 */
public class ActivitySettingsHealthBindingImpl extends ActivitySettingsHealthBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 21 is the total slot count: slot 0 for the outer layout, slot 1 for the toolbar include,
        // and slots 2 to 20 for the ids below. It must equal the 21 passed to mapBindings in the
        // public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The included layouts sit directly under the root at slot 0.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {com.dradanor.orunningplus.R.layout.toolbar_common});
        // Each id maps to the bindings[] index that the private constructor reads. For example,
        // tv_stress goes to slot 20 and becomes the last constructor argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.layout_background, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rl_healthy, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_healthy, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rl_heart_rate, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_heart_rate, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rl_sedentary, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_sedentary, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rl_drinking, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_drinking, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rl_temp, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_temp, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rl_blood_oxygen, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_blood_oxygen, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rl_blood_pressure, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_blood_pressure, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rl_blood_glucose, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_blood_glucose, 18);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rl_stress, 19);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_stress, 20);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and returns an array of 21 slots filled according to the tables
     * above. The private constructor then unpacks that array.
     */
    public ActivitySettingsHealthBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast relies on the slot table. If a layout change moves an id to another slot or
     * changes its view type, the matching cast here throws ClassCastException during construction.
     */
    private ActivitySettingsHealthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
            , (android.widget.RelativeLayout) bindings[15]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[20]
            );
        // Registers the toolbar binding as a child of this one, so the toolbar's rebind requests
        // go through this binding.
        setContainedBinding(this.includeToolbar);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later. The
        // line above first clears the layout tag that let mapBindings find the outer LinearLayout.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x2 sits one bit above the toolbar's field bit 0x1 and stands for a full rebind.
        // Assigning it, rather than OR-ing it in, also drops the all-ones start value set by the
        // field initializer.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so a full rebind reaches its views as well.
        // requestRebind then schedules executeBindings rather than running it here.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, whether the full-rebind bit 0x2 or the toolbar bit 0x1. The
            // toolbar is asked only when this binding has no bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        // Forwarding the owner means anything observed in the toolbar layout uses the same
        // lifecycle owner as this binding.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0 (the toolbar) with fieldId 0 is accepted. That pair sets 1L << 0 = 0x1
     * and returns true. Any other pair, such as local field 0 with fieldId 3, leaves the flags
     * alone and returns false.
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs. A bit set while executeBindingsOn is
            // working is therefore not erased by this clear.
            mDirtyFlags = 0;
        }
        // The layout binds no values of its own, so running the toolbar's pending bindings is the
        // only work.
        executeBindingsOn(includeToolbar);
    }
}
