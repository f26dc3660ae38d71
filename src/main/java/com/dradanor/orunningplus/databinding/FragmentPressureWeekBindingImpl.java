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

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.weekly_switcher, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.measure_button, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.realtime_pr_value, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.text_unit2, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.max_pr_value, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.chart_high_txt, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.status_message_txt, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.pie_cur_time, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.pie_mor_value, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.pie_mor_type, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.morning_txt, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.morningsub_txt, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.morning_behind_txt, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.current_txt, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.text_view36, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.text_view37, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.text_view38, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.text_view39, 18);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.plate1_value, 19);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.plate2_value, 20);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.plate3_value, 21);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.plate4_value, 22);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.stat_txt, 23);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.weekly_max_value, 24);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.main_layoutlist, 25);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.progress_bar1, 26);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.progress_bar2, 27);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.progress_bar3, 28);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.progress_bar4, 29);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.bc_distance_detail_week, 30);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.pie_chart_week, 31);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPressureWeekBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
    }

    private FragmentPressureWeekBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (DateSelectView) bindings[1]
            , (View) bindings[2]
            , (ThemeTextView) bindings[3]
            , (ThemeTextView) bindings[4]
            , (ThemeTextView) bindings[5]
            , (ThemeTextView) bindings[6]
            , (ThemeTextView) bindings[7]
            , (ThemeTextView) bindings[8]
            , (ThemeTextView) bindings[9]
            , (ThemeTextView) bindings[10]
            , (ThemeTextView) bindings[11]
            , (ThemeTextView) bindings[12]
            , (ThemeTextView) bindings[13]
            , (ThemeTextView) bindings[14]
            , (ThemeTextView) bindings[15]
            , (ThemeTextView) bindings[16]
            , (ThemeTextView) bindings[17]
            , (ThemeTextView) bindings[18]
            , (ThemeTextView) bindings[19]
            , (ThemeTextView) bindings[20]
            , (ThemeTextView) bindings[21]
            , (ThemeTextView) bindings[22]
            , (ThemeTextView) bindings[23]
            , (ThemeTextView) bindings[24]
            , (View) bindings[25]
            , (ProgressBar) bindings[26]
            , (ProgressBar) bindings[27]
            , (ProgressBar) bindings[28]
            , (ProgressBar) bindings[29]
            , (View) bindings[30]
            , (View) bindings[31]
            );
        ((LinearLayout) bindings[0]).setTag(null);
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
