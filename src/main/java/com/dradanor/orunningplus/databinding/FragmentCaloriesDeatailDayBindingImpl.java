/*
 * Turns the inflated fragment_calories_deatail_day view tree into a binding for the daily calories
 * screen. mapBindings walks the tree once and puts each view into the slot that sViewsWithIds
 * gives for its id. The private constructor casts slots 1 to 9 into the base class fields. One
 * dirty bit is the only state: invalidateAll sets it and asks for a rebind, hasPendingBindings
 * reports it, and executeBindings clears it. The layout has no expressions, so clearing the bit is
 * all a rebind does.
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
 * Finds the views of fragment_calories_deatail_day by id or tag and hands them to the base class.
 */
public class FragmentCaloriesDeatailDayBindingImpl extends FragmentCaloriesDeatailDayBinding {

    /**
     * The slot order must match the constructor's parameter order. For example, bc_calories_detail
     * takes slot 1 and is cast to BarChart for bcCaloriesDetail, and today_total_data takes slot 9
     * for todayTotalData.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.bc_calories_detail, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.calorie_goal_data, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.calorie_goal_title, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.calorie_goal_unit_tv, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.day_pick, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.day_progress_text, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.progress_color, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.today_total, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.today_total_data, 9);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCaloriesDeatailDayBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Ten slots are needed: the root LinearLayout at slot 0 plus the nine ids above. A null
        // includes argument means no child bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FragmentCaloriesDeatailDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.github.mikephil.charting.charts.BarChart) bindings[1]
            , (ThemeTextView) bindings[2]
            , (ThemeTextView) bindings[3]
            , (ThemeTextView) bindings[4]
            , (DateSelectView) bindings[5]
            , (ThemeTextView) bindings[6]
            , (View) bindings[7]
            , (ThemeTextView) bindings[8]
            , (ThemeTextView) bindings[9]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value, which is set only after the super
                // constructor returns. The lock keeps the 64-bit write whole against readers on
                // other threads.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings, because the
            // constructor's invalidateAll leaves the bit set.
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
