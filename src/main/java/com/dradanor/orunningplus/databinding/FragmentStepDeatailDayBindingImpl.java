/*
 * Builds the fragment_step_deatail_day binding from an inflated root. mapBindings walks the view
 * tree into an eight-slot array, using sViewsWithIds to place each view that has an id. The
 * private constructor casts slots 1 to 7 into the base-class fields, clears the root's tag, stores
 * itself on the root and marks itself dirty so a rebind is scheduled. The layout binds no data, so
 * each pass only resets the dirty flags.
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
 * Finds the views of fragment_step_deatail_day by id or tag and hands them to the base class.
 */
public class FragmentStepDeatailDayBindingImpl extends FragmentStepDeatailDayBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot the constructor reads: for example, the view with id
        // bc_step_day lands in slot 7 and is cast to BarChart, so the numbers here and the casts
        // below must change together.
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_step_day_header, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.step_day_select_view, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_step_day_total, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_step_day_goal, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_step_day_distance, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_step_day_calories, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.bc_step_day, 7);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentStepDeatailDayBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Eight slots: the root at 0 plus seven views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentStepDeatailDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[1]
            , (DateSelectView) bindings[2]
            , (ThemeTextView) bindings[3]
            , (ThemeTextView) bindings[4]
            , (ThemeTextView) bindings[5]
            , (ThemeTextView) bindings[6]
            , (BarChart) bindings[7]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses; any nonzero value keeps
                // hasPendingBindings true.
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
