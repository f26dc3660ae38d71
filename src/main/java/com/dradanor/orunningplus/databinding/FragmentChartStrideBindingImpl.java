/*
 * Turns an inflated fragment_chart_stride root into a stride binding. The static table maps six
 * view ids to slots 1 to 6, and mapBindings fills a seven-slot array with the root in slot 0. The
 * private constructor casts each slot into the base fields, clears the root's plain tag and
 * attaches the binding to the root. A single dirty flag, set by invalidateAll and cleared by
 * executeBindings, is all the binding state there is.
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
 * Finds the views of fragment_chart_stride by id or tag and hands them to the base class.
 */
public class FragmentChartStrideBindingImpl extends FragmentChartStrideBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots follow the alphabetical order of the ids, from lc_stride_chart at 1 to
        // tv_stride_unit at 6. These numbers must match the bindings indexes cast in the private
        // constructor.
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.lc_stride_chart, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_stride_content, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_stride_avg, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_stride_fast, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_stride_title, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_stride_unit, 6);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentChartStrideBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The count 7 is the highest slot, 6, plus one for the root, and null means the layout
        // includes no other layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentChartStrideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.github.mikephil.charting.charts.LineChart) bindings[1]
            , (LinearLayout) bindings[2]
            , (ThemeTextView) bindings[3]
            , (ThemeTextView) bindings[4]
            , (ThemeTextView) bindings[5]
            , (ThemeTextView) bindings[6]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // mapBindings found the root by its plain tag, and that tag has just been cleared.
        // setRootTag then stores this binding with the root view.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag used, because the layout has nothing to track except
                // whether a rebind is due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Returns true from construction until executeBindings first runs, and again after
                // each invalidateAll.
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
        // No expressions are bound, so the rebind only resets the pending flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
