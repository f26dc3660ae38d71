/*
 * Resolves every view of the fragment_ic_today_specific layout from the inflated root and hands
 * them to FragmentIcTodaySpecificBinding. The public constructor asks mapBindings to fill an
 * 85-slot array, using sViewsWithIds to place views that have an id and layout tags for the rest.
 * The private constructor then casts each slot to its declared type, clears the tags it no longer
 * needs and registers the root. The layout has no variables or observable fields. So the
 * dirty-flag methods only record that a rebind is pending, and executeBindings clears that record
 * without touching any view.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.homeProgress.ProgressCircle;
import com.dradanor.orunningplus.view.linChart.LinChartLayout;
import com.dradanor.orunningplus.view.superbanner.SuperBanner;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Finds the views of fragment_ic_today_specific by id or tag and hands them to the base class.
 */
public class FragmentIcTodaySpecificBindingImpl extends FragmentIcTodaySpecificBinding {

    /**
     * Maps each layout id to its slot in the bindings array. Slot 0 holds the root. Slots 4, 11,
     * 12, 18 to 21 and 35 to 40 have no entry here because those views are filled from layout tags
     * instead.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Built once when the class loads. A lookup of R.id.sleep_chart yields 44, the slot the
        // private constructor casts to LinChartLayout and passes as sleepChart.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.activity_ring_view, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.banner_layout, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.banner_view, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.card_activity, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.card_heart_rate, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.card_sleep, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.card_sport, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.card_temperature, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.date_select_view, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.indicator_layout, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_connect_state, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_device_more, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_setting, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_sync_warning, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.layout_activity, 22);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.layout_blood_oxygen, 23);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.layout_blood_pressure, 24);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.layout_connected_only, 25);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.layout_content, 26);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.layout_health_title, 27);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.layout_heart_rate, 28);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.layout_sleep_empty, 29);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.layout_sleep_title, 30);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.layout_sport, 31);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.layout_step, 32);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.layout_stress, 33);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.layout_temperature, 34);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.refresh_header, 41);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.refresh_layout, 42);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rv_sport, 43);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.sleep_chart, 44);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.super_banner, 45);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_battery, 46);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_calorie_count, 47);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_calorie_count_label, 48);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_calorie_target, 49);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_calorie_target_label, 50);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_calorie_unit, 51);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_device_name, 52);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_device_title, 53);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_distance_count, 54);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_distance_count_label, 55);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_distance_target, 56);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_distance_target_label, 57);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_distance_unit, 58);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_heart_rate_time, 59);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_heart_rate_title, 60);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_heart_rate_value, 61);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_heart_rate_zone, 62);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_sleep_date, 63);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_sleep_title, 64);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_step_count, 65);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_step_count_label, 66);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_step_target, 67);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_step_target_label, 68);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_step_unit, 69);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_temperature_level, 70);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_temperature_time, 71);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_temperature_value, 72);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.view_header_background, 73);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.view_status_bar, 74);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_heart_rate_unit, 75);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_temperature_label, 76);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_sleep_deep_label, 77);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_sleep_deep_value, 78);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_sleep_light_label, 79);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_sleep_light_value, 80);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_sleep_awake_label, 81);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_sleep_awake_value, 82);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_temperature_title, 83);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_temperature_unit, 84);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * 85 is the array length, one more than the highest slot 84, so every index cast below exists.
     * The null argument means no included layouts. A slot that mapBindings does not fill stays
     * null, and the casts pass that null through unchanged.
     */
    public FragmentIcTodaySpecificBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 85, null, sViewsWithIds));
    }

    /**
     * Casts each slot to the type of the matching base-constructor parameter. If a layout change
     * puts a different view type under, for example, R.id.rv_sport, a ClassCastException is thrown
     * here at construction rather than later at use.
     */
    private FragmentIcTodaySpecificBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ProgressCircle) bindings[1]
            , (LinearLayout) bindings[2]
            , (SuperBanner) bindings[3]
            , (View) bindings[4]
            , (CardView) bindings[5]
            , (CardView) bindings[6]
            , (CardView) bindings[7]
            , (CardView) bindings[8]
            , (CardView) bindings[9]
            , (DateSelectView) bindings[10]
            , (ThemeTextView) bindings[11]
            , (ThemeTextView) bindings[12]
            , (LinearLayout) bindings[13]
            , (ImageView) bindings[14]
            , (ImageView) bindings[15]
            , (ImageView) bindings[16]
            , (ImageView) bindings[17]
            , (ThemeTextView) bindings[18]
            , (ThemeTextView) bindings[19]
            , (View) bindings[20]
            , (ThemeTextView) bindings[21]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[30]
            , (LinearLayout) bindings[31]
            , (LinearLayout) bindings[32]
            , (LinearLayout) bindings[33]
            , (LinearLayout) bindings[34]
            , (ThemeTextView) bindings[35]
            , (LinChartLayout) bindings[36]
            , (ThemeTextView) bindings[37]
            , (ThemeTextView) bindings[38]
            , (ThemeTextView) bindings[39]
            , (ThemeTextView) bindings[40]
            , (ClassicsHeader) bindings[41]
            , (SmartRefreshLayout) bindings[42]
            , (RecyclerView) bindings[43]
            , (LinChartLayout) bindings[44]
            , (SuperBanner) bindings[45]
            , (ThemeTextView) bindings[46]
            , (ThemeTextView) bindings[47]
            , (ThemeTextView) bindings[48]
            , (ThemeTextView) bindings[49]
            , (ThemeTextView) bindings[50]
            , (ThemeTextView) bindings[51]
            , (ThemeTextView) bindings[52]
            , (ThemeTextView) bindings[53]
            , (ThemeTextView) bindings[54]
            , (ThemeTextView) bindings[55]
            , (ThemeTextView) bindings[56]
            , (ThemeTextView) bindings[57]
            , (ThemeTextView) bindings[58]
            , (ThemeTextView) bindings[59]
            , (ThemeTextView) bindings[60]
            , (ThemeTextView) bindings[61]
            , (ThemeTextView) bindings[62]
            , (ThemeTextView) bindings[63]
            , (ThemeTextView) bindings[64]
            , (ThemeTextView) bindings[65]
            , (ThemeTextView) bindings[66]
            , (ThemeTextView) bindings[67]
            , (ThemeTextView) bindings[68]
            , (ThemeTextView) bindings[69]
            , (ThemeTextView) bindings[70]
            , (ThemeTextView) bindings[71]
            , (ThemeTextView) bindings[72]
            , (View) bindings[73]
            , (View) bindings[74]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[75]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[76]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[77]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[78]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[79]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[80]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[81]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[82]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[83]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[84]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((ThemeTextView) bindings[11]).setTag(null);
        ((ThemeTextView) bindings[12]).setTag(null);
        ((ThemeTextView) bindings[18]).setTag(null);
        ((ThemeTextView) bindings[19]).setTag(null);
        ((View) bindings[20]).setTag(null);
        ((ThemeTextView) bindings[21]).setTag(null);
        ((ThemeTextView) bindings[35]).setTag(null);
        ((LinChartLayout) bindings[36]).setTag(null);
        ((ThemeTextView) bindings[37]).setTag(null);
        ((ThemeTextView) bindings[38]).setTag(null);
        ((ThemeTextView) bindings[39]).setTag(null);
        ((ThemeTextView) bindings[40]).setTag(null);
        // The calls above cleared the tag of the root and of each view filled by tag, which are
        // exactly the slots absent from sViewsWithIds. setRootTag then ties the root to this
        // binding so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    /**
     * The field initializer sets all 64 bits after super returns, and the constructor then calls
     * this method, which replaces them with 1. Both values are nonzero, so a rebind is pending
     * from the start. The write is locked because executeBindings clears the same field.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released. ViewDataBinding schedules the pass that ends in
        // executeBindings.
        requestRebind();
    }

    /**
     * True from construction until executeBindings runs. The flag goes from all bits set, to 1
     * after invalidateAll, to 0 after the rebind, and only 0 returns false.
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
     * Returns true for every id without storing the value or marking anything dirty, so no rebind
     * follows a call.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    /**
     * Always false, because the base was constructed with zero local fields, so no registered
     * observable exists whose change could need a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flag under the lock. No view is written, so a rebind leaves every view
     * as other code last set it.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is what makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
