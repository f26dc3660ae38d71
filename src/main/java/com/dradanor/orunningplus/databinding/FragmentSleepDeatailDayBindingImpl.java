/*
 * Turns the inflated day sleep-detail layout into typed view references and keeps a bare rebind
 * cycle that sets no view values. The public constructor has mapBindings fill an array from the
 * view tree using the id table below. The private constructor casts chosen slots into the
 * superclass fields. dirtyFlags links invalidateAll, hasPendingBindings and executeBindings.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.github.mikephil.charting.charts.PieChart;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class FragmentSleepDeatailDayBindingImpl extends FragmentSleepDeatailDayBinding {

    /**
     * Maps each layout view id to its slot in the bindings array; slot 0 is kept for the root, so
     * the table starts at 1.
     */
    public static final android.util.SparseIntArray VIEW_ID_INDEXES = new android.util.SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        VIEW_ID_INDEXES.put(R.id.dsv_day, 1);
        VIEW_ID_INDEXES.put(R.id.iv_sleep, 2);
        VIEW_ID_INDEXES.put(R.id.tv_sleep, 3);
        VIEW_ID_INDEXES.put(R.id.tv_sleep_total, 4);
        VIEW_ID_INDEXES.put(R.id.tv_sleep_goal_proportion, 5);
        VIEW_ID_INDEXES.put(R.id.tv_goal_str_sleep, 6);
        VIEW_ID_INDEXES.put(R.id.tv_sleep_bod, 7);
        VIEW_ID_INDEXES.put(R.id.tv_bed_time, 8);
        VIEW_ID_INDEXES.put(R.id.tv_sleep_wake, 9);
        VIEW_ID_INDEXES.put(R.id.tv_week_time, 10);
        VIEW_ID_INDEXES.put(R.id.tv_sleep_deep, 11);
        VIEW_ID_INDEXES.put(R.id.tv_deep_time, 12);
        VIEW_ID_INDEXES.put(R.id.tv_sleep_light, 13);
        VIEW_ID_INDEXES.put(R.id.tv_light_time, 14);
        VIEW_ID_INDEXES.put(R.id.rl_sleep_pie, 15);
        VIEW_ID_INDEXES.put(R.id.iv_bgk, 16);
        VIEW_ID_INDEXES.put(R.id.sleep_pic_chart, 17);
    }

    public FragmentSleepDeatailDayBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 18 slots are needed: slot 0 for the root plus the 17 ids in the table. An id absent from
        // the tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, VIEW_ID_INDEXES));
    }

    private FragmentSleepDeatailDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor. For example, R.id.tv_bed_time
        // maps to 8, so bindings[8] becomes the first ThemeTextView argument, and a view of
        // another class at that id fails the cast here.
        super(bindingComponent, root, (DateSelectView) bindings[1], (ImageView) bindings[16],
                (LinearLayout) bindings[0], (PieChart) bindings[17], (ThemeTextView) bindings[8],
                (ThemeTextView) bindings[12], (ThemeTextView) bindings[14], (ThemeTextView) bindings[3],
                (ThemeTextView) bindings[7], (ThemeTextView) bindings[11], (ThemeTextView) bindings[5],
                (ThemeTextView) bindings[13], (ThemeTextView) bindings[4], (ThemeTextView) bindings[9],
                (ThemeTextView) bindings[10]);
        rootLayout.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Starts the binding dirty, so a first rebind is requested right after construction.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        return false;
    }
}
