/*
 * Turns an inflated fragment_temp_deatail_month root into a binding. The public constructor runs
 * mapBindings to fill a 10-slot array, and the private one casts slots 1 to 9 into the base
 * fields, clears the root's tag, registers itself on the root and calls invalidateAll. With no
 * variables or observed fields, executeBindings only clears mDirtyFlags, so hasPendingBindings
 * stays true from construction until the first rebind.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.BarChart;

/**
 * Finds the views of fragment_temp_deatail_month by id or tag and hands them to the base class.
 */
public class FragmentTempDeatailMonthBindingImpl extends FragmentTempDeatailMonthBinding {

    /**
     * Keys are view ids and values are slots in the bindings array. The root is slot 0 and is not
     * listed, so mapBindings finds it by its tag. Each slot must match the cast at that index in
     * the private constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.view_background, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.month_picker, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_max_title, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_max_temp, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_min_title, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_min_temp, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_avg_title, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_avg_temp, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.bc_temp_month, 9);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentTempDeatailMonthBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 10 is one more than the highest slot, 9, so every listed view has a place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FragmentTempDeatailMonthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[1]
            , (DateSelectView) bindings[2]
            , (ThemeTextView) bindings[3]
            , (ThemeTextView) bindings[4]
            , (ThemeTextView) bindings[5]
            , (ThemeTextView) bindings[6]
            , (ThemeTextView) bindings[7]
            , (ThemeTextView) bindings[8]
            , (BarChart) bindings[9]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending. The field's starting value of all ones already
                // counts as pending, even before this first assignment.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id but keeps nothing, so a caller that sets a variable gets success
     * with no effect on the views.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind, because there are no expressions to evaluate;
        // hasPendingBindings then returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
