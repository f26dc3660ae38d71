/*
 * Binds activity_automatic_planning_measurement by mapping six views by id into a seven-slot
 * array, with the root LinearLayout at slot 0, and handing slots 1 to 6 to the base constructor.
 * Binding state is one flag bit: the constructor's invalidateAll sets it and requests a rebind,
 * and executeBindings clears it without touching any view.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Finds the views of activity_automatic_planning_measurement by id or tag and hands them to the base class.
 */
public class ActivityAutomaticPlanningMeasurementBindingImpl extends ActivityAutomaticPlanningMeasurementBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots follow the base constructor's order, from iv_back at 1 through tv_distance at 6.
        // For example, iv_add at slot 3 is cast to ImageView and tv_undo at 4 to ThemeTextView.
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_back, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_title, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_add, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_undo, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_clear, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_distance, 6);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAutomaticPlanningMeasurementBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The count 7 is the root plus six id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityAutomaticPlanningMeasurementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (ThemeTextView) bindings[2]
            , (ImageView) bindings[3]
            , (ThemeTextView) bindings[4]
            , (ThemeTextView) bindings[5]
            , (ThemeTextView) bindings[6]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value, so after construction the flags equal
                // 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means invalidateAll ran after the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, this returns false for every notice.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
