/*
 * Binds the weekly blood glucose detail layout, whose root is a LinearLayout, to its base class
 * fields. mapBindings fills an 11-slot array, using sViewsWithIds to place each view id. The
 * private constructor casts slots 1 to 10 in parameter order. No expressions are bound, so the
 * rest of the class only manages mDirtyFlags under the instance lock.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Finds the views of fragment_blood_glucose_deatail_week by id or tag and hands them to the base class.
 */
public class FragmentBloodGlucoseDeatailWeekBindingImpl extends FragmentBloodGlucoseDeatailWeekBinding {

    /**
     * Slot numbers set the argument order in the private constructor. For example, btn_calibration
     * is slot 2 and becomes the Button argument. Slot 0 stays reserved for the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.bc_blood_glucose_evri_dor, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.btn_calibration, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.time_wheel_view, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_average, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_average_value, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_level, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_max_value, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_min, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_min_value, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.v_background, 10);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentBloodGlucoseDeatailWeekBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 11 slots: the root plus ten views found by id, with no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private FragmentBloodGlucoseDeatailWeekBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must fit the view found for its slot. Slot 10, v_background, is taken only as
        // View, and an id the layout lacks leaves its slot null.
        super(bindingComponent, root
            , (com.github.mikephil.charting.charts.BarChart) bindings[1]
            , (Button) bindings[2]
            , (DateSelectView) bindings[3]
            , (ThemeTextView) bindings[4]
            , (ThemeTextView) bindings[5]
            , (ThemeTextView) bindings[6]
            , (ThemeTextView) bindings[7]
            , (ThemeTextView) bindings[8]
            , (ThemeTextView) bindings[9]
            , (View) bindings[10]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Once the root's tag is cleared, setRootTag ties this binding to the root view.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit, in place of the all-ones start value, then
                // schedules the rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has reset the flags to 0.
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
        // No observable fields are registered, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags is all a rebind does here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
