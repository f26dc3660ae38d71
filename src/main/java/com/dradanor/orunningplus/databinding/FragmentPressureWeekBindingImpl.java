/*
 * Builds the binding for fragment_pressure_week. A static table gives each view with an id a slot,
 * mapBindings fills a 32-slot array from the inflated root, and the private constructor casts
 * slots 1 to 31 into the fields of FragmentPressureWeekBinding. The layout has no variables and no
 * observed fields, so the dirty flags only record whether a rebind is due. invalidateAll sets
 * them, hasPendingBindings reads them and executeBindings clears them, and every access is made
 * while holding the instance monitor.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Finds the views of fragment_pressure_week by id or tag and hands them to the base class.
 */
public class FragmentPressureWeekBindingImpl extends FragmentPressureWeekBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 has no entry here; the
     * constructor reads it as the root LinearLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the order in which the private constructor reads
        // bindings[1] to bindings[31]. If one is changed without the other, a view lands in the
        // wrong field or the cast fails.
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.bc_distance_detail_week, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.chart_high_txt, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.current_txt, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.main_layoutlist, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.max_pr_value, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.measure_button, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.morning_behind_txt, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.morning_txt, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.morningsub_txt, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.pie_chart_week, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.pie_cur_time, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.pie_mor_type, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.pie_mor_value, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.plate1_value, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.plate2_value, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.plate3_value, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.plate4_value, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.progress_bar1, 18);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.progress_bar2, 19);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.progress_bar3, 20);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.progress_bar4, 21);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.realtime_pr_value, 22);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.stat_txt, 23);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.status_message_txt, 24);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.text_unit2, 25);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.text_view36, 26);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.text_view37, 27);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.text_view38, 28);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.text_view39, 29);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.weekly_max_value, 30);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.weekly_switcher, 31);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * This is the public entry point. mapBindings walks root and fills the array that the private
     * constructor then unpacks; bindingComponent may be null.
     */
    public FragmentPressureWeekBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The count 32 is the highest slot, 31, plus one. Adding a view to the table means raising
        // this count to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
    }

    private FragmentPressureWeekBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must fit the view class in the layout at that slot, or construction throws
        // ClassCastException. For example, slot 1 must be a BarChart, slot 10 a PieChart and slot
        // 31 a DateSelectView.
        super(bindingComponent, root
            , (com.github.mikephil.charting.charts.BarChart) bindings[1]
            , (ThemeTextView) bindings[2]
            , (ThemeTextView) bindings[3]
            , (View) bindings[4]
            , (ThemeTextView) bindings[5]
            , (View) bindings[6]
            , (ThemeTextView) bindings[7]
            , (ThemeTextView) bindings[8]
            , (ThemeTextView) bindings[9]
            , (com.github.mikephil.charting.charts.PieChart) bindings[10]
            , (ThemeTextView) bindings[11]
            , (ThemeTextView) bindings[12]
            , (ThemeTextView) bindings[13]
            , (ThemeTextView) bindings[14]
            , (ThemeTextView) bindings[15]
            , (ThemeTextView) bindings[16]
            , (ThemeTextView) bindings[17]
            , (ProgressBar) bindings[18]
            , (ProgressBar) bindings[19]
            , (ProgressBar) bindings[20]
            , (ProgressBar) bindings[21]
            , (ThemeTextView) bindings[22]
            , (ThemeTextView) bindings[23]
            , (ThemeTextView) bindings[24]
            , (ThemeTextView) bindings[25]
            , (ThemeTextView) bindings[26]
            , (ThemeTextView) bindings[27]
            , (ThemeTextView) bindings[28]
            , (ThemeTextView) bindings[29]
            , (ThemeTextView) bindings[30]
            , (DateSelectView) bindings[31]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // The root's tag has just been cleared; here the root is marked as belonging to this
        // binding so it can be looked up from the view.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit, 0x1, which stands for the whole layout because there is no
     * variable to track on its own. It then schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // This is called after the lock is released, and the bit is already set by the time the
        // rebind checks it.
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set. That holds from construction until executeBindings
     * clears the bits.
     */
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
     * Accepts every variable id without storing anything, so no call here changes what the views
     * show.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    /**
     * No fields are registered for observing, so a change notification never marks this binding
     * dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty bits; no view is written, because there is nothing to bind.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
