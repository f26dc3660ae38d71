/*
 * Turns an inflated activity_ecg_details view tree into its binding. mapBindings walks the root
 * with the include table and the id table and fills a sixteen-slot array. The private constructor
 * casts slots 1 to 15 into the base fields, adopts the toolbar binding as a child and clears the
 * tag on slot 0. Pending work is kept as two bits in mDirtyFlags under the instance lock: a full
 * invalidation sets bit 1, a toolbar change sets bit 0, and executeBindings clears both and only
 * runs the toolbar's bindings.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.Button;
import com.dradanor.orunningplus.view.ecg.EcgShowView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Finds the views of activity_ecg_details by id or tag and hands them to the base class.
 */
public class ActivityEcgDetailsBindingImpl extends ActivityEcgDetailsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: 0 for the root, 1 for the toolbar include, 2 to 15 for the id-mapped
        // views. The same number is passed to mapBindings, so the two must grow together when a
        // view is added.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The included toolbar sits directly under the root at slot 0.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {com.dradanor.orunningplus.R.layout.toolbar_common});
        // Slot numbers must match the cast positions in the private constructor. For example,
        // tv_ecg_qt lands in slot 9, and bindings[9] is cast to ThemeTextView as the ninth view
        // argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_ecg_header, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_ecg_time, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_ecg_hr_title, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_ecg_hr, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_ecg_bp_title, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_ecg_bp, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_ecg_qt_title, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_ecg_qt, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_ecg_hrv_title, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_ecg_hrv, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ecg_details_view, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.btn_ecg_replay, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.btn_ecg_report, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.btn_ecg_hrv, 15);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityEcgDetailsBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings returns the array that the private constructor unpacks; a view whose id it
        // cannot find leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityEcgDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ToolbarCommonBinding) bindings[1]
            , (LinearLayout) bindings[2]
            , (ThemeTextView) bindings[3]
            , (ThemeTextView) bindings[4]
            , (ThemeTextView) bindings[5]
            , (ThemeTextView) bindings[6]
            , (ThemeTextView) bindings[7]
            , (ThemeTextView) bindings[8]
            , (ThemeTextView) bindings[9]
            , (ThemeTextView) bindings[10]
            , (ThemeTextView) bindings[11]
            , (EcgShowView) bindings[12]
            , (Button) bindings[13]
            , (Button) bindings[14]
            , (Button) bindings[15]
            );
        // Must come after super so includeToolbar is set; this makes the binding the toolbar's
        // container, and the later calls forward work to it.
        setContainedBinding(this.includeToolbar);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits with the full-invalidation bit, so any earlier
                // toolbar-change bit is dropped; the full rebind covers it.
                mDirtyFlags = 0x2L;
        }
        // The toolbar's flags are separate from these, so it must be invalidated on its own.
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
        // Pending work is reported if either this binding or the nested toolbar has any.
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
        // Passes the owner on so the toolbar's observations follow the same lifecycle as this
        // screen.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included toolbar; field id 0 is BR._all.
        if (localFieldId == 0 && fieldId == 0) {
            // Only a whole-object change (field id 0) from local field 0 sets bit 0; any other
            // combination returns false and leaves the flags untouched.
            synchronized(this) {
                    mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before delegating, so a change signalled while the toolbar
            // executes sets a new bit instead of being erased.
            mDirtyFlags = 0;
        }
        // No expressions belong to this layout, so executing bindings only means flushing the
        // toolbar's.
        executeBindingsOn(includeToolbar);
    }
}
