/*
 * Turns the inflated fragment_calories_deatail_week view tree into a binding for the weekly
 * calories screen. mapBindings walks the tree once and puts each view into the slot that
 * sViewsWithIds gives for its id. The private constructor casts slots 1 to 11 into the base class
 * fields, in parameter order. One dirty bit is the only state: invalidateAll sets it and asks for
 * a rebind, hasPendingBindings reports it, and executeBindings clears it. Clearing the bit is all
 * a rebind does.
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

/**
 * Finds the views of fragment_calories_deatail_week by id or tag and hands them to the base class.
 */
public class FragmentCaloriesDeatailWeekBindingImpl extends FragmentCaloriesDeatailWeekBinding {

    /**
     * The slot numbers must follow the constructor's parameter order. For example, background_view
     * takes slot 1 for backgroundView, bc_calories_evri_dor takes slot 2 and is cast to BarChart,
     * and week_select_view takes slot 11.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.background_view, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.bc_calories_evri_dor, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_average_calories, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_average_hint, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_average_title, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_goal_calories, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_goal_title, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_total_calories, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_total_hint, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_total_title, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.week_select_view, 11);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCaloriesDeatailWeekBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Twelve slots are needed: the root LinearLayout at slot 0 plus eleven ids. A null
        // includes argument means no child bindings are created.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private FragmentCaloriesDeatailWeekBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (View) bindings[1]
            , (com.github.mikephil.charting.charts.BarChart) bindings[2]
            , (ThemeTextView) bindings[3]
            , (ThemeTextView) bindings[4]
            , (ThemeTextView) bindings[5]
            , (ThemeTextView) bindings[6]
            , (ThemeTextView) bindings[7]
            , (ThemeTextView) bindings[8]
            , (ThemeTextView) bindings[9]
            , (ThemeTextView) bindings[10]
            , (DateSelectView) bindings[11]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer runs after the super constructor returns, and this call
                // then replaces its all-ones value with one bit. The lock keeps the 64-bit value
                // whole between threads.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings clears the bit.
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
