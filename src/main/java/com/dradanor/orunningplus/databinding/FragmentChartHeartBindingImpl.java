/*
 * Turns an inflated fragment_chart_heart root into a FragmentChartHeartBinding. A static table
 * gives each of the 25 view ids a slot. mapBindings walks the view tree and fills a 26-slot array,
 * with the root in slot 0 and each view that has an id in its own slot. The private constructor
 * then casts every slot to the type the base constructor expects. The layout has no variables, so
 * the dirty flag only records whether the first rebind is pending, and executeBindings just clears
 * it.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.progress.ProgressCircle;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Finds the views of fragment_chart_heart by id or tag and hands them to the base class.
 */
public class FragmentChartHeartBindingImpl extends FragmentChartHeartBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.bc_heart_chart, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_heart_content, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.pb_zone_aerobic, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.pb_zone_anaerobic, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.pb_zone_fat_burn, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.pb_zone_limit, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.pb_zone_relax, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.pb_zone_warm_up, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_heart_avg, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_heart_chart_title, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_heart_fast, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_heart_slow, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_heart_zone_title, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_zone_aerobic_label, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_zone_aerobic_time, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_zone_anaerobic_label, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_zone_anaerobic_time, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_zone_fat_burn_label, 18);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_zone_fat_burn_time, 19);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_zone_limit_label, 20);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_zone_limit_time, 21);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_zone_relax_label, 22);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_zone_relax_time, 23);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_zone_warm_up_label, 24);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_zone_warm_up_time, 25);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentChartHeartBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 26 is the highest slot, 25, plus one for the root. A new id added to the table needs
        // this count raised so its slot fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }

    private FragmentChartHeartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the layout holds a different view type under that
        // id. A view id that is absent from the layout leaves its slot null, and that null then
        // reaches the matching @NonNull field.
        super(bindingComponent, root
            , (com.github.mikephil.charting.charts.LineChart) bindings[1]
            , (LinearLayout) bindings[2]
            , (ProgressCircle) bindings[3]
            , (ProgressCircle) bindings[4]
            , (ProgressCircle) bindings[5]
            , (ProgressCircle) bindings[6]
            , (ProgressCircle) bindings[7]
            , (ProgressCircle) bindings[8]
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
            , (ThemeTextView) bindings[25]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // The root's plain tag, used by mapBindings to locate the root, was just cleared.
        // setRootTag then ties this binding to the root view.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 1, rather than OR-ing in several bits, is enough because the
                // only state to record is whether a rebind is due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read happens under the lock that invalidateAll and executeBindings also hold, so
            // a caller on another thread always sees a whole long value.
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
        // No fields are observed, so no field change can ever mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending state after a rebind. No view is touched here, so the views show
            // only what the layout sets and what other code writes through the fields.
            mDirtyFlags = 0;
        }
    }
}
