/*
 * Builds the fragment_week_statis binding: mapBindings fills an eleven-slot array with the root
 * LinearLayout and ten views found by id, and the private constructor casts slots 1 to 10 into the
 * base fields in order. It then clears the root's tag, stores the binding on the root and
 * schedules a first pass. With no include and no variables, a pass only clears mDirtyFlags and
 * writes no view.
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
 * Finds the views of fragment_week_statis by id or tag and hands them to the base class.
 */
public class FragmentWeekStatisBindingImpl extends FragmentWeekStatisBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 1 to 10 in constructor order; for example slot 4, bc_sport_statis, is
        // cast to BarChart.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.date_select_view, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_total_distance, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_distance_unit, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.bc_sport_statis, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_total_time, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_time_title, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_total_count, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_count_title, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_total_kcal, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_kcal_title, 10);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentWeekStatisBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 11 is the root slot plus the ten ids; null means there are no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private FragmentWeekStatisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (DateSelectView) bindings[1]
            , (ThemeTextView) bindings[2]
            , (ThemeTextView) bindings[3]
            , (BarChart) bindings[4]
            , (ThemeTextView) bindings[5]
            , (ThemeTextView) bindings[6]
            , (ThemeTextView) bindings[7]
            , (ThemeTextView) bindings[8]
            , (ThemeTextView) bindings[9]
            , (ThemeTextView) bindings[10]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding as the root's tag so it can be found from the view.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no local fields, 0x1 alone marks a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included binding exists, so the flags alone decide.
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
        // No local fields are registered, so no change is accepted and no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
