/*
 * Resolves the sport details layout into views and connects its six included chart bindings to the
 * Android data binding lifecycle. Two static tables drive the lookup. sViewsWithIds maps view ids
 * to slots in a 76-entry array, and sIncludes declares the six chart layouts nested under slot 1.
 * mapBindings fills that array, and the private constructor casts each slot into the parent's
 * fields. The layout binds no expressions of its own, so invalidation, pending checks, lifecycle
 * owner and execution mostly forward to the chart bindings. One dirty-flag word records which
 * chart reported a change (bits 0 to 5) plus a full-refresh bit (bit 6).
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Every public method below keeps mDirtyFlags in step with the six chart bindings passed to the
 * parent.
 */
public class ActivitySportDetailsBindingImpl extends ActivitySportDetailsBinding  {

    /**
     * Tells mapBindings which array slots are filled by included layouts; its size matches the 76
     * slots passed to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 76 is the total slot count: slot 0 is the root, slot 1 the chart container, slots 2 to 7
        // the included charts, and slots 8 to 75 the id-mapped views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(76);
        // Slot 1 (chartLayout) hosts six includes, and the three parallel arrays line up by
        // position. fragment_chart_pace therefore lands in slot 2 and
        // fragment_chart_number_one_lap in slot 7. Reordering one array without the others would
        // put a chart binding into the wrong slot and break the cast in the constructor.
        sIncludes.setIncludes(1, 
            new String[] {"fragment_chart_pace", "fragment_chart_heart", "fragment_chart_cadence", "fragment_chart_stride", "fragment_chart_altitude", "fragment_chart_number_one_lap"},
            new int[] {2, 3, 4, 5, 6, 7},
            new int[] {com.dradanor.orunningplus.R.layout.fragment_chart_pace, com.dradanor.orunningplus.R.layout.fragment_chart_heart, com.dradanor.orunningplus.R.layout.fragment_chart_cadence,
                com.dradanor.orunningplus.R.layout.fragment_chart_stride, com.dradanor.orunningplus.R.layout.fragment_chart_altitude, com.dradanor.orunningplus.R.layout.fragment_chart_number_one_lap});
        // Maps each view id to its slot. Slots 0 and 1 have no entry here, and the constructor
        // clears the tags on those two views after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rl_title, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_back, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_sport_type, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_strava, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_share, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.nts_date, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.scrollView, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rl_detail, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.fl_map_container, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_imageView, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rl_map, 18);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_detail, 19);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_distance_user, 20);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rl_distance, 21);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_distance, 22);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_str_km, 23);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rl_calories, 24);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_kcal2, 25);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_calories, 26);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_str_kcal, 27);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rl_time, 28);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_time2, 29);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_time, 30);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_str_time, 31);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.sport_user_image, 32);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_user_name, 33);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_sport_time, 34);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rl_rl_total_Time, 35);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_time, 36);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_sport_details_time, 37);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_total, 38);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rl_rl_total_pause_time, 39);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_pause_time, 40);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_sport_details_pause_time, 41);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_pause_total, 42);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_pace_step, 43);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rl_pace, 44);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_pace, 45);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_sport_details_pace, 46);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_unit, 47);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_pace_str, 48);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rl_kcal, 49);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_kcal, 50);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_sport_details_calories, 51);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_kcal, 52);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_sport_details_distance_suffix, 53);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_step_lenth, 54);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_sport_details_step_lenth, 55);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_step_min, 56);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_sport_details_step_min, 57);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rl_step, 58);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_step, 59);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_sport_details_distance, 60);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_steps2, 61);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_total2, 62);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rl_sport_hr_max, 63);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_sport_hr_max, 64);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_sport_hr_max, 65);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_sport_hr_max_suffix, 66);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rl_sport_hr_min, 67);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_sport_hr_min, 68);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_sport_hr_min, 69);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rl_sport_hr_min2, 70);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rl_heart, 71);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_sport_hr, 72);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_sport_hr, 73);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_heart_str, 74);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ttv_done, 75);
    }

    /**
     * mapBindings walks the root view once and returns the 76-slot array, which the private
     * constructor then unpacks.
     */
    public ActivitySportDetailsBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 76, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the parent constructor expects, in the parent's parameter order.
     * For example, slot 16 becomes mapContainer, slot 9 backIcon and slot 0 rootLayout; a
     * mismatched slot fails with a ClassCastException at inflation.
     */
    private ActivitySportDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.dradanor.orunningplus.view.MapContainer) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[66]
            , (android.widget.ImageView) bindings[11]
            , (com.dradanor.orunningplus.databinding.FragmentChartAltitudeBinding) bindings[6]
            , (com.dradanor.orunningplus.databinding.FragmentChartCadenceBinding) bindings[4]
            , (com.dradanor.orunningplus.databinding.FragmentChartPaceBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[19]
            , (com.dradanor.orunningplus.databinding.FragmentChartHeartBinding) bindings[3]
            , (com.dradanor.orunningplus.databinding.FragmentChartNumberOneLapBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradanor.orunningplus.databinding.FragmentChartStrideBinding) bindings[5]
            , (com.dradanor.orunningplus.view.navigationtabstrip.NavigationTabStrip) bindings[13]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[71]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[63]
            , (android.widget.RelativeLayout) bindings[67]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[70]
            , (android.widget.RelativeLayout) bindings[58]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ScrollView) bindings[14]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[32]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[75]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[26]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[22]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[74]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[52]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[48]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[42]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[51]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[60]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[53]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[46]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[41]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[37]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[73]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[65]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[69]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[34]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[10]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[61]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[23]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[30]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[38]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[62]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[47]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[33]
            );
        // Marks each chart binding as contained by this one, so a rebind requested by a chart is
        // forwarded to this binding instead of being scheduled separately.
        setContainedBinding(this.altitudeChart);
        setContainedBinding(this.cadenceChart);
        setContainedBinding(this.paceChart);
        setContainedBinding(this.heartChart);
        setContainedBinding(this.lapChart);
        // Clears the tags on the two views that were mapped without an id in sViewsWithIds, once
        // the mapping has been done.
        this.chartLayout.setTag(null);
        this.rootLayout.setTag(null);
        setContainedBinding(this.strideChart);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones. It narrows the flags
        // to the full-refresh bit 0x40 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 6 instead of OR-ing, so any per-chart bits already pending are
     * dropped in favour of a full refresh. Each chart is then invalidated on its own, and
     * requestRebind schedules one pass for the whole tree.
     */
    @Override
    public final void invalidateAll() {
        // Every read and write of mDirtyFlags in this class happens while holding this object's
        // lock.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        paceChart.invalidateAll();
        heartChart.invalidateAll();
        cadenceChart.invalidateAll();
        strideChart.invalidateAll();
        altitudeChart.invalidateAll();
        lapChart.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or any chart has some. Its own flags are checked first,
     * then the charts in the same order as invalidateAll, returning at the first hit.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero includes the 0x40 set in the constructor, which lasts until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (paceChart.hasPendingBindings()) {
            return true;
        }
        if (heartChart.hasPendingBindings()) {
            return true;
        }
        if (cadenceChart.hasPendingBindings()) {
            return true;
        }
        if (strideChart.hasPendingBindings()) {
            return true;
        }
        if (altitudeChart.hasPendingBindings()) {
            return true;
        }
        if (lapChart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ignores both arguments and returns true for every variable id; no value is kept.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The base class records the owner first, and then the same owner is handed to each chart, so
     * all seven bindings observe with one owner.
     */
    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        paceChart.setLifecycleOwner(lifecycleOwner);
        heartChart.setLifecycleOwner(lifecycleOwner);
        cadenceChart.setLifecycleOwner(lifecycleOwner);
        strideChart.setLifecycleOwner(lifecycleOwner);
        altitudeChart.setLifecycleOwner(lifecycleOwner);
        lapChart.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by local slot: 0 cadence, 1 pace, 2 heart, 3 altitude, 4 stride, 5 lap, an order
     * different from invalidateAll. Any other slot returns false, and a false result requests no
     * rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCadenceChart((com.dradanor.orunningplus.databinding.FragmentChartCadenceBinding) object, fieldId);
            case 1 :
                return onChangePaceChart((com.dradanor.orunningplus.databinding.FragmentChartPaceBinding) object, fieldId);
            case 2 :
                return onChangeHeartChart((com.dradanor.orunningplus.databinding.FragmentChartHeartBinding) object, fieldId);
            case 3 :
                return onChangeAltitudeChart((com.dradanor.orunningplus.databinding.FragmentChartAltitudeBinding) object, fieldId);
            case 4 :
                return onChangeStrideChart((com.dradanor.orunningplus.databinding.FragmentChartStrideBinding) object, fieldId);
            case 5 :
                return onChangeLapChart((com.dradanor.orunningplus.databinding.FragmentChartNumberOneLapBinding) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole included binding changed
    private boolean onChangeCadenceChart(com.dradanor.orunningplus.databinding.FragmentChartCadenceBinding CadenceChart, int fieldId) {
        // Bit 0 (0x1L) belongs to the cadence chart. Only a whole-binding change sets it, and any
        // other fieldId falls through to false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaceChart(com.dradanor.orunningplus.databinding.FragmentChartPaceBinding PaceChart, int fieldId) {
        // Bit 1 (0x2L) belongs to the pace chart, following the same whole-binding-only rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeartChart(com.dradanor.orunningplus.databinding.FragmentChartHeartBinding HeartChart, int fieldId) {
        // Bit 2 (0x4L) belongs to the heart chart.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAltitudeChart(com.dradanor.orunningplus.databinding.FragmentChartAltitudeBinding AltitudeChart, int fieldId) {
        // Bit 3 (0x8L) belongs to the altitude chart.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStrideChart(com.dradanor.orunningplus.databinding.FragmentChartStrideBinding StrideChart, int fieldId) {
        // Bit 4 (0x10L) belongs to the stride chart; for example, a stride change with fieldId 0
        // turns flags 0x0 into 0x10 and returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLapChart(com.dradanor.orunningplus.databinding.FragmentChartNumberOneLapBinding LapChart, int fieldId) {
        // Bit 5 (0x20L) belongs to the lap chart, the highest per-chart bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears every bit before running the charts, so a chart change reported during the pass sets
     * a fresh bit that survives for the next pass. The flags are not consulted: all six charts are
     * run whichever bit was set.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each chart's pending work in the same order as invalidateAll and
        // hasPendingBindings.
        executeBindingsOn(paceChart);
        executeBindingsOn(heartChart);
        executeBindingsOn(cadenceChart);
        executeBindingsOn(strideChart);
        executeBindingsOn(altitudeChart);
        executeBindingsOn(lapChart);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cadenceChart
        flag 1 (0x2L): paceChart
        flag 2 (0x4L): heartChart
        flag 3 (0x8L): altitudeChart
        flag 4 (0x10L): strideChart
        flag 5 (0x20L): lapChart
        flag 6 (0x40L): null
    flag mapping end*/
}
