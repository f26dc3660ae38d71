/*
 * Builds the binding for activity_time_format. The public constructor calls mapBindings once to
 * fill a 28-slot array from the include table and the id table. The private constructor casts
 * those slots, in order, into the base class fields. The toolbar binding in slot 1 is registered
 * as a child, so invalidation, pending checks, the lifecycle owner and execution all pass down to
 * it. mDirtyFlags, guarded by the instance lock, is set by invalidateAll and onFieldChange and
 * cleared by executeBindings.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Finds the views of activity_time_format by id or tag and hands them to the base class.
 */
public class ActivityTimeFormatBindingImpl extends ActivityTimeFormatBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are 28 slots: the root at 0, the toolbar include at 1, and the 26 views found by
        // id at 2 through 27.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // The included layouts sit directly under the root at slot 0.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {com.dradanor.orunningplus.R.layout.toolbar_common});
        // Each id maps to the slot its view fills. For example, time_format3_unchecked goes to
        // slot 12, and the private constructor passes slot 12 as timeFormat3Unchecked.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.divider1, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.divider2, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.root_layout, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.time_format0_checked, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.time_format0_unchecked, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.time_format1_checked, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.time_format1_unchecked, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.time_format2_checked, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.time_format2_unchecked, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.time_format3_checked, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.time_format3_unchecked, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_section_title1, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_section_title2, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_time_format0, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_time_format1, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_time_format2, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_time_format3, 18);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_week_format0, 19);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_week_format1, 20);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_week_format2, 21);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.week_format0_checked, 22);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.week_format0_unchecked, 23);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.week_format1_checked, 24);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.week_format1_unchecked, 25);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.week_format2_checked, 26);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.week_format2_unchecked, 27);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityTimeFormatBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings has to finish before the private constructor runs, because every base class
        // field is final and is taken from the array it returns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private ActivityTimeFormatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the type the base class declares. A slot that holds a different view
        // class throws ClassCastException here, during inflation.
        super(bindingComponent, root
            , (ToolbarCommonBinding) bindings[1]
            , (View) bindings[2]
            , (View) bindings[3]
            , (LinearLayout) bindings[4]
            , (View) bindings[5]
            , (View) bindings[6]
            , (View) bindings[7]
            , (View) bindings[8]
            , (View) bindings[9]
            , (View) bindings[10]
            , (View) bindings[11]
            , (View) bindings[12]
            , (ThemeTextView) bindings[13]
            , (ThemeTextView) bindings[14]
            , (ThemeTextView) bindings[15]
            , (ThemeTextView) bindings[16]
            , (ThemeTextView) bindings[17]
            , (ThemeTextView) bindings[18]
            , (ThemeTextView) bindings[19]
            , (ThemeTextView) bindings[20]
            , (ThemeTextView) bindings[21]
            , (View) bindings[22]
            , (View) bindings[23]
            , (View) bindings[24]
            , (View) bindings[25]
            , (View) bindings[26]
            , (View) bindings[27]
            );
        // Makes the toolbar a child, so its rebind requests go through this binding.
        setContainedBinding(this.toolbar);
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding for later lookups, after the line above clears the
        // layout tag that mapBindings read from the root.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the flags under the lock and then invalidates the toolbar too, so both bindings
        // report pending work until the rebind requested next has run.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while either this binding or the toolbar has work it has not run. The
        // toolbar is queried after this lock is released.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Takes any id without storing anything, and always reports it as handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include, so both observe under it.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order of the includes; field id 0 is BR._all.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == 0) {
            // The base class was built with one local field, so only id 0 passes. With (0, obj,
            // 0), 1L << 0 sets bit 0 and the method returns true, which triggers a rebind. With
            // localFieldId 1, the check fails and the method returns false.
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
            // Clears the flags before running the toolbar, so a change that arrives during its
            // bindings sets a new bit and waits for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
}
