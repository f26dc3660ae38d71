/*
 * Turns an inflated fragment_chart_number_one_lap root into a lap-list binding. The static table
 * gives each of the seven view ids a slot, and mapBindings fills an eight-slot array with the root
 * in slot 0. The private constructor casts slots 1 to 7 into the base fields, then clears the
 * root's tag and attaches the binding to the root. With no variables, invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear one pending flag.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Finds the views of fragment_chart_number_one_lap by id or tag and hands them to the base class.
 */
public class FragmentChartNumberOneLapBindingImpl extends FragmentChartNumberOneLapBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_laps_content, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rv_laps, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_lap_distance, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_lap_heart_title, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_lap_number_title, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_lap_time_title, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_lap_total_title, 7);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentChartNumberOneLapBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The count 8 is seven id slots plus slot 0 for the root, and null means the layout
        // includes no other layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentChartNumberOneLapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[2]
            , (ThemeTextView) bindings[3]
            , (ThemeTextView) bindings[4]
            , (ThemeTextView) bindings[5]
            , (ThemeTextView) bindings[6]
            , (ThemeTextView) bindings[7]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // The root's plain tag was cleared just before this call, after mapBindings had used it to
        // find the root. setRootTag then links this binding to the root view.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is ever set, and the constructor relies on this call to replace the
                // field's initial all-ones value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read shares the lock with the writers, so the whole long value is read at once.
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
            // Nothing is bound from layout expressions, so a rebind amounts to clearing the flag
            // that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
}
