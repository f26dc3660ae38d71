/*
 * Gives the month sleep-detail layout typed view fields through the same steps as the day binding.
 * mapBindings fills an 11-slot array, with the root at 0 and the table ids at 1 to 10. The private
 * constructor casts slots into the superclass fields, and dirtyFlags only records whether a rebind
 * is pending, since executeBindings sets no view values.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.linChart.LinChartLayout;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class FragmentSleepDeatailMonthBindingImpl extends FragmentSleepDeatailMonthBinding {

    public static final android.util.SparseIntArray VIEW_ID_INDEXES = new android.util.SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Slot numbers here decide which array entry each view lands in. R.id.tv_sleep_month_avg
        // at 10 becomes the third ThemeTextView argument in the constructor's super call.
        VIEW_ID_INDEXES.put(R.id.dsv_month, 1);
        VIEW_ID_INDEXES.put(R.id.ll_sleep_details, 2);
        VIEW_ID_INDEXES.put(R.id.tv_sleep_details_time, 3);
        VIEW_ID_INDEXES.put(R.id.tv_sleep_month_avgs, 4);
        VIEW_ID_INDEXES.put(R.id.tv_sleep_details_goal, 5);
        VIEW_ID_INDEXES.put(R.id.tv_str_goal, 6);
        VIEW_ID_INDEXES.put(R.id.linChartLayout_sleep_details, 7);
        VIEW_ID_INDEXES.put(R.id.tv_sleep_month_light, 8);
        VIEW_ID_INDEXES.put(R.id.tv_sleep_month_deep, 9);
        VIEW_ID_INDEXES.put(R.id.tv_sleep_month_avg, 10);
    }

    public FragmentSleepDeatailMonthBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, VIEW_ID_INDEXES));
    }

    private FragmentSleepDeatailMonthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (DateSelectView) bindings[1], (LinChartLayout) bindings[7],
                (LinearLayout) bindings[0], (ThemeTextView) bindings[5], (ThemeTextView) bindings[3],
                (ThemeTextView) bindings[10], (ThemeTextView) bindings[4], (ThemeTextView) bindings[9],
                (ThemeTextView) bindings[8]);
        // Clears the root's own tag before setRootTag tags the root with this binding.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The write here and the read in hasPendingBindings both hold the instance lock, so a
            // reset in executeBindings never interleaves with this mark.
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
        // Returning false tells the framework that no field change here needs a rebind.
        return false;
    }
}
