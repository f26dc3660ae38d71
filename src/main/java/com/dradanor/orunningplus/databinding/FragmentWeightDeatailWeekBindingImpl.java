/*
 * Resolves the week weight layout's views and hands them to FragmentWeightDeatailWeekBinding. The
 * public constructor gets a view array from mapBindings, and the private constructor casts slots 1
 * to 10 into the base fields in declaration order. The long mDirtyFlags is the only mutable state.
 * invalidateAll, hasPendingBindings and executeBindings read and write it under the object's lock,
 * and no view is changed during a rebind because the layout has no expressions.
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
import com.github.mikephil.charting.charts.LineChart;

/**
 * Finds the views of fragment_weight_deatail_week by id or tag and hands them to the base class.
 */
public class FragmentWeightDeatailWeekBindingImpl extends FragmentWeightDeatailWeekBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here decide which cast each view gets below. For instance week_time_view
        // lands in slot 10 and is cast to DateSelectView, so reordering one side without the other
        // throws ClassCastException at construction.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.layout_next_week, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.layout_previous_week, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.layout_week_title, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.layout_weight, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.lc_weight_month, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_current_weight, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_current_weight_unit, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_weight_unit, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.view_background, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.week_time_view, 10);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentWeightDeatailWeekBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private FragmentWeightDeatailWeekBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LineChart) bindings[5]
            , (ThemeTextView) bindings[6]
            , (ThemeTextView) bindings[7]
            , (ThemeTextView) bindings[8]
            , (View) bindings[9]
            , (DateSelectView) bindings[10]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view so it can be found again from that view. This
        // runs after the root's tag is cleared above.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so both the initial all-ones value and the 1 written
            // by invalidateAll report true.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
