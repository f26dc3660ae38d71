/*
 * Maps the views of one inflated fragment layout into a fixed array of slots and hands them, cast
 * to their widget types, to the typed base binding. The public constructor has
 * ViewDataBinding.mapBindings walk the root and fill 152 slots using the id-to-slot table. The
 * private constructor then casts each slot in the order the base constructor declares its
 * parameters, tags the root and schedules a first pass. A dirty-flag word, guarded by the instance
 * lock, is set by invalidateAll and cleared by executeBindings. With no variables or observed
 * fields, a binding pass does nothing but clear it.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.function.main.todaySpecific.linChart.HomeLinChartLayout;
import com.dradanor.orunningplus.view.HomePageBPVIew;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.ecg.EcgShowView;
import com.dradanor.orunningplus.view.progress.ProgressCircle;
import com.dradanor.orunningplus.view.superbanner.SuperBanner;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;
import com.dradanor.orunningplus.view.traView.TrajectoryView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Concrete binding: the base class holds the typed view fields, while this class owns the slot
 * table, the construction sequence and the dirty-flag bookkeeping. It evaluates no binding
 * expressions, so after construction the views are only changed by code that reads them through
 * the base fields.
 */
public class FragmentTodaySpecificBindingImpl extends FragmentTodaySpecificBinding {

    /**
     * Resource id to slot index, read by mapBindings: a view whose id is a key here is stored at
     * that slot of the bindings array. Slot 0 is absent because it holds the root, so the keys run
     * from 1 to 151 with each index used once. For example, R.id.dsv_day maps to 11, and the
     * private constructor later casts bindings[11] to DateSelectView. Adding a view needs an
     * unused index, a larger slot count in the public constructor and a cast at the matching
     * base-constructor position.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rv_toolbar, 1);
        sViewsWithIds.put(R.id.tv_battery, 2);
        sViewsWithIds.put(R.id.img_today_permission, 3);
        sViewsWithIds.put(R.id.iv_conn, 4);
        sViewsWithIds.put(R.id.tv_conn, 5);
        sViewsWithIds.put(R.id.tv_more, 6);
        sViewsWithIds.put(R.id.iv_share, 7);
        sViewsWithIds.put(R.id.rv_candler, 8);
        sViewsWithIds.put(R.id.view_line, 9);
        sViewsWithIds.put(R.id.rl_weeklys, 10);
        sViewsWithIds.put(R.id.dsv_day, 11);
        sViewsWithIds.put(R.id.iv_weeklys, 12);
        sViewsWithIds.put(R.id.srl_main, 13);
        sViewsWithIds.put(R.id.srl_header_today, 14);
        sViewsWithIds.put(R.id.sv_bg, 15);
        sViewsWithIds.put(R.id.cv_specific_banner, 16);
        sViewsWithIds.put(R.id.sb_banner, 17);
        sViewsWithIds.put(R.id.indicator_ly, 18);
        sViewsWithIds.put(R.id.pc_step2, 19);
        sViewsWithIds.put(R.id.pc_step, 20);
        sViewsWithIds.put(R.id.pc_distance, 21);
        sViewsWithIds.put(R.id.pc_distance2, 22);
        sViewsWithIds.put(R.id.pc_calories, 23);
        sViewsWithIds.put(R.id.cv_specific_trajectory, 24);
        sViewsWithIds.put(R.id.ll_specific_trajectory, 25);
        sViewsWithIds.put(R.id.iv_title_trajectory_icon, 26);
        sViewsWithIds.put(R.id.tv_title_trajectory_type, 27);
        sViewsWithIds.put(R.id.ll_trajectory, 28);
        sViewsWithIds.put(R.id.cv_specific_sport, 29);
        sViewsWithIds.put(R.id.ll_specific_runnings, 30);
        sViewsWithIds.put(R.id.iv_title_icon, 31);
        sViewsWithIds.put(R.id.tv_title_type, 32);
        sViewsWithIds.put(R.id.tv_title_sport_time, 33);
        sViewsWithIds.put(R.id.ll_running, 34);
        sViewsWithIds.put(R.id.ll_distance, 35);
        sViewsWithIds.put(R.id.tv_sport_distance, 36);
        sViewsWithIds.put(R.id.tv_sport_distance_unit, 37);
        sViewsWithIds.put(R.id.tv_sport_icon, 38);
        sViewsWithIds.put(R.id.tv_location, 39);
        sViewsWithIds.put(R.id.tv_sport_time, 40);
        sViewsWithIds.put(R.id.tv_mins, 41);
        sViewsWithIds.put(R.id.tv_pace_unit, 42);
        sViewsWithIds.put(R.id.tv_sport_pace, 43);
        sViewsWithIds.put(R.id.ttv_pace_unit, 44);
        sViewsWithIds.put(R.id.ll_heartrate, 45);
        sViewsWithIds.put(R.id.tv_sport_hr, 46);
        sViewsWithIds.put(R.id.tv_bpms, 47);
        sViewsWithIds.put(R.id.ll_kcal, 48);
        sViewsWithIds.put(R.id.tv_sport_kcal, 49);
        sViewsWithIds.put(R.id.tv_kacls, 50);
        sViewsWithIds.put(R.id.ll_specific_black_bgk, 51);
        sViewsWithIds.put(R.id.cv_specific_sleep, 52);
        sViewsWithIds.put(R.id.rl_specific_sleep, 53);
        sViewsWithIds.put(R.id.tv_sleep_rate, 54);
        sViewsWithIds.put(R.id.tv_last_sleep_time, 55);
        sViewsWithIds.put(R.id.tv_specific_sleep_hour, 56);
        sViewsWithIds.put(R.id.tv_h, 57);
        sViewsWithIds.put(R.id.tv_specific_sleep_min, 58);
        sViewsWithIds.put(R.id.tv_min, 59);
        sViewsWithIds.put(R.id.iv_specific_sleep_switch, 60);
        sViewsWithIds.put(R.id.lc_specific_sleep, 61);
        sViewsWithIds.put(R.id.cv_heart, 62);
        sViewsWithIds.put(R.id.rl_specific_hr, 63);
        sViewsWithIds.put(R.id.tv_heart_rate, 64);
        sViewsWithIds.put(R.id.tv_last_hr_time, 65);
        sViewsWithIds.put(R.id.tv_hr_line, 66);
        sViewsWithIds.put(R.id.tv_last_hr_time2, 67);
        sViewsWithIds.put(R.id.img_specific_heart_switch, 68);
        sViewsWithIds.put(R.id.lc_specific_hr, 69);
        sViewsWithIds.put(R.id.v_heart, 70);
        sViewsWithIds.put(R.id.cv_specific_temp, 71);
        sViewsWithIds.put(R.id.rl_specific_temp, 72);
        sViewsWithIds.put(R.id.tv_temp_rate, 73);
        sViewsWithIds.put(R.id.tv_last_temp_time, 74);
        sViewsWithIds.put(R.id.tv_temp_line, 75);
        sViewsWithIds.put(R.id.tv_temp_line_temperature, 76);
        sViewsWithIds.put(R.id.img_specific_temp_switch, 77);
        sViewsWithIds.put(R.id.lc_specific_temp, 78);
        sViewsWithIds.put(R.id.v_temp, 79);
        sViewsWithIds.put(R.id.cv_specific_bo, 80);
        sViewsWithIds.put(R.id.rl_specific_bo, 81);
        sViewsWithIds.put(R.id.tv_po_rate, 82);
        sViewsWithIds.put(R.id.tv_last_bo_time, 83);
        sViewsWithIds.put(R.id.tv_bo_line, 84);
        sViewsWithIds.put(R.id.img_specific_po_switch, 85);
        sViewsWithIds.put(R.id.bc_specific_bo, 86);
        sViewsWithIds.put(R.id.v_bo, 87);
        sViewsWithIds.put(R.id.cv_body_composition, 88);
        sViewsWithIds.put(R.id.rl_specific_body_composition, 89);
        sViewsWithIds.put(R.id.tv_body_composition_rate, 90);
        sViewsWithIds.put(R.id.tv_last_body_composition_time, 91);
        sViewsWithIds.put(R.id.tv_body_composition_line, 92);
        sViewsWithIds.put(R.id.tv_last_body_composition_time2, 93);
        sViewsWithIds.put(R.id.img_specific_body_composition_switch, 94);
        sViewsWithIds.put(R.id.ll_body_composition, 95);
        sViewsWithIds.put(R.id.tv_body_composition_bmi, 96);
        sViewsWithIds.put(R.id.tv_body_composition_bmi_name, 97);
        sViewsWithIds.put(R.id.tv_body_composition_fat, 98);
        sViewsWithIds.put(R.id.tv_body_composition_fat_name, 99);
        sViewsWithIds.put(R.id.tv_body_composition_muscle, 100);
        sViewsWithIds.put(R.id.tv_body_composition_muscle_name, 101);
        sViewsWithIds.put(R.id.cv_specific_bp, 102);
        sViewsWithIds.put(R.id.rl_specific_bp, 103);
        sViewsWithIds.put(R.id.tv_bp_rate, 104);
        sViewsWithIds.put(R.id.tv_last_bp_time, 105);
        sViewsWithIds.put(R.id.tv_bp_line, 106);
        sViewsWithIds.put(R.id.tv_unit_bp, 107);
        sViewsWithIds.put(R.id.img_specific_bp_switch, 108);
        sViewsWithIds.put(R.id.av_specific_bp, 109);
        sViewsWithIds.put(R.id.cv_female_cycle, 110);
        sViewsWithIds.put(R.id.ll_female_cycle, 111);
        sViewsWithIds.put(R.id.iv_female_cycle, 112);
        sViewsWithIds.put(R.id.tv_female_cycle, 113);
        sViewsWithIds.put(R.id.tv_female_cycle_time, 114);
        sViewsWithIds.put(R.id.lpb_hrv, 115);
        sViewsWithIds.put(R.id.tv_female_cycle_line, 116);
        sViewsWithIds.put(R.id.cv_pressure, 117);
        sViewsWithIds.put(R.id.rl_specific_pressure, 118);
        sViewsWithIds.put(R.id.tv_pressure_rate, 119);
        sViewsWithIds.put(R.id.tv_last_pressure_time, 120);
        sViewsWithIds.put(R.id.tv_pressure_line, 121);
        sViewsWithIds.put(R.id.tv_last_pressure_time2, 122);
        sViewsWithIds.put(R.id.img_specific_pressure_switch, 123);
        sViewsWithIds.put(R.id.bc_specific_pressure, 124);
        sViewsWithIds.put(R.id.cv_weight, 125);
        sViewsWithIds.put(R.id.rl_specific_weight, 126);
        sViewsWithIds.put(R.id.tv_weight_rate, 127);
        sViewsWithIds.put(R.id.tv_last_weight_time, 128);
        sViewsWithIds.put(R.id.tv_weight_line, 129);
        sViewsWithIds.put(R.id.tv_last_weight_time2, 130);
        sViewsWithIds.put(R.id.img_specific_weight_switch, 131);
        sViewsWithIds.put(R.id.lc_specific_weight, 132);
        sViewsWithIds.put(R.id.cv_ecg, 133);
        sViewsWithIds.put(R.id.rl_specific_ecg, 134);
        sViewsWithIds.put(R.id.tv_ecg_rate, 135);
        sViewsWithIds.put(R.id.tv_last_ecg_time, 136);
        sViewsWithIds.put(R.id.tv_ecg_time, 137);
        sViewsWithIds.put(R.id.img_specific_ecg_switch, 138);
        sViewsWithIds.put(R.id.lc_specific_ecg, 139);
        sViewsWithIds.put(R.id.cv_specific_blood_glucose, 140);
        sViewsWithIds.put(R.id.rl_specific_blood_glucose, 141);
        sViewsWithIds.put(R.id.tv_blood_glucose_rate, 142);
        sViewsWithIds.put(R.id.tv_last_blood_glucose_time, 143);
        sViewsWithIds.put(R.id.tv_blood_glucose_specific, 144);
        sViewsWithIds.put(R.id.tv_blood_glucose_line_temperature, 145);
        sViewsWithIds.put(R.id.img_specific_blood_glucose_switch, 146);
        sViewsWithIds.put(R.id.lc_specific_blood_glucose, 147);
        sViewsWithIds.put(R.id.cv_specific_manager, 148);
        sViewsWithIds.put(R.id.rl_specific_manager, 149);
        sViewsWithIds.put(R.id.iv_manager_line, 150);
        // Last and highest index, 151; the slot count passed to mapBindings has to stay one above
        // it.
        sViewsWithIds.put(R.id.tv_manager_line, 151);
    }

    /**
     * Set to -1 (all bits set) once the base constructor returns. The constructor's invalidateAll
     * then replaces it with 1, and executeBindings replaces it with 0, each write under
     * synchronized(this). Any nonzero value counts as pending work.
     */
    public long mDirtyFlags = -1L;

    /**
     * Entry point taking an already inflated root view; the mapping runs before this object
     * exists, because its result is an argument to the private constructor.
     */
    public FragmentTodaySpecificBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 152 is the array size: one slot for the root at index 0 plus slots 1 to 151 from
        // sViewsWithIds. The null argument means no included layouts are mapped.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 152, null, sViewsWithIds));
    }

    // Hands the mapped views, indexed as in sViewsWithIds, to the base binding.
    private FragmentTodaySpecificBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Each cast must match the parameter type at the same position of the base constructor; a
        // mismatched slot fails with ClassCastException while the binding is being built. The
        // first view argument, for instance, is slot 109, which the table fills from
        // R.id.av_specific_bp. After super returns, the root LinearLayout in slot 0 has its tag
        // set to null before this binding is attached to it.
        super(bindingComponent, root,
                (HomePageBPVIew) bindings[109],
                (BarChart) bindings[86],
                (BarChart) bindings[124],
                (CardView) bindings[88],
                (CardView) bindings[133],
                (CardView) bindings[110],
                (CardView) bindings[62],
                (CardView) bindings[117],
                (CardView) bindings[16],
                (CardView) bindings[140],
                (CardView) bindings[80],
                (CardView) bindings[102],
                (CardView) bindings[148],
                (CardView) bindings[52],
                (CardView) bindings[29],
                (CardView) bindings[71],
                (CardView) bindings[24],
                (CardView) bindings[125],
                (DateSelectView) bindings[11],
                (ImageView) bindings[146],
                (ImageView) bindings[94],
                (ImageView) bindings[108],
                (ImageView) bindings[138],
                (ImageView) bindings[68],
                (ImageView) bindings[85],
                (ImageView) bindings[123],
                (ImageView) bindings[77],
                (ImageView) bindings[131],
                (ImageView) bindings[3],
                (LinearLayout) bindings[18],
                (ImageView) bindings[4],
                (ImageView) bindings[7],
                (ImageView) bindings[60],
                (ImageView) bindings[31],
                (ImageView) bindings[12],
                (LineChart) bindings[147],
                (EcgShowView) bindings[139],
                (LineChart) bindings[69],
                (HomeLinChartLayout) bindings[61],
                (LineChart) bindings[78],
                (LineChart) bindings[132],
                (LinearLayout) bindings[95],
                (LinearLayout) bindings[111],
                (LinearLayout) bindings[45],
                (LinearLayout) bindings[48],
                (LinearLayout) bindings[30],
                (LinearLayout) bindings[25],
                (ProgressCircle) bindings[23],
                (ProgressCircle) bindings[21],
                (ProgressCircle) bindings[22],
                (ProgressCircle) bindings[20],
                (RelativeLayout) bindings[141],
                (RelativeLayout) bindings[81],
                (RelativeLayout) bindings[89],
                (RelativeLayout) bindings[103],
                (RelativeLayout) bindings[134],
                (RelativeLayout) bindings[63],
                (RelativeLayout) bindings[149],
                (RelativeLayout) bindings[118],
                (RelativeLayout) bindings[53],
                (RelativeLayout) bindings[72],
                (RelativeLayout) bindings[126],
                (RelativeLayout) bindings[10],
                (RelativeLayout) bindings[1],
                (SuperBanner) bindings[17],
                (ClassicsHeader) bindings[14],
                (SmartRefreshLayout) bindings[13],
                (ScrollView) bindings[15],
                (ThemeTextView) bindings[44],
                (ToolbarTextView) bindings[2],
                (ThemeTextView) bindings[145],
                (ThemeTextView) bindings[142],
                (ThemeTextView) bindings[144],
                (ThemeTextView) bindings[84],
                (ThemeTextView) bindings[96],
                (ThemeTextView) bindings[97],
                (ThemeTextView) bindings[98],
                (ThemeTextView) bindings[99],
                (ThemeTextView) bindings[100],
                (ThemeTextView) bindings[101],
                (ThemeTextView) bindings[90],
                (ThemeTextView) bindings[106],
                (ThemeTextView) bindings[104],
                (ThemeTextView) bindings[47],
                (ToolbarTextView) bindings[5],
                (ThemeTextView) bindings[135],
                (ThemeTextView) bindings[137],
                (ThemeTextView) bindings[113],
                (ThemeTextView) bindings[116],
                (ThemeTextView) bindings[114],
                (ThemeTextView) bindings[57],
                (ThemeTextView) bindings[64],
                (ThemeTextView) bindings[66],
                (ThemeTextView) bindings[50],
                (ThemeTextView) bindings[143],
                (ThemeTextView) bindings[83],
                (ThemeTextView) bindings[91],
                (ThemeTextView) bindings[93],
                (ThemeTextView) bindings[105],
                (ThemeTextView) bindings[65],
                (ThemeTextView) bindings[67],
                (ThemeTextView) bindings[120],
                (ThemeTextView) bindings[122],
                (ThemeTextView) bindings[55],
                (ThemeTextView) bindings[74],
                (ThemeTextView) bindings[128],
                (ThemeTextView) bindings[130],
                (TrajectoryView) bindings[39],
                (ThemeTextView) bindings[151],
                (ThemeTextView) bindings[59],
                (ThemeTextView) bindings[41],
                (ToolbarTextView) bindings[6],
                (LinearLayout) bindings[42],
                (ThemeTextView) bindings[82],
                (ThemeTextView) bindings[121],
                (ThemeTextView) bindings[119],
                (ThemeTextView) bindings[54],
                (ThemeTextView) bindings[56],
                (ThemeTextView) bindings[58],
                (ThemeTextView) bindings[36],
                (ThemeTextView) bindings[37],
                (ThemeTextView) bindings[46],
                (ImageView) bindings[38],
                (ThemeTextView) bindings[49],
                (ThemeTextView) bindings[43],
                (ThemeTextView) bindings[40],
                (ThemeTextView) bindings[75],
                (ThemeTextView) bindings[76],
                (ThemeTextView) bindings[73],
                (ThemeTextView) bindings[33],
                (ThemeTextView) bindings[27],
                (ThemeTextView) bindings[32],
                (ThemeTextView) bindings[107],
                (ThemeTextView) bindings[129],
                (ThemeTextView) bindings[127],
                (View) bindings[87],
                (View) bindings[70],
                (View) bindings[79]);
        ((LinearLayout) bindings[0]).setTag(null);
    
        // Stores this binding on the root view, which lets DataBindingUtil.getBinding return it
        // from that view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass. Because mDirtyFlags becomes 1
        // here, hasPendingBindings reports true until executeBindings has run.
        invalidateAll();
    }

    /**
     * True while any dirty bit is set. The read takes the same lock as the writers, so it sees the
     * latest value written from another thread.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the flags are 0, that is after a binding pass and before the next
        // invalidateAll.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns a single bit rather than OR-ing one in, which discards any earlier value
                // such as the initial -1. With no variables, bit 0 is the only flag this class
                // uses.
                mDirtyFlags = 1L;
        }
        // Runs outside the lock and asks the base class to schedule a pass that ends in
        // executeBindings, so the flag stays 1 until that pass happens.
        requestRebind();
    }

    /**
     * Accepts any variableId and value and returns true, but the class has no variable fields, so
     * the value is not kept anywhere.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always false: no fields are observed, so no change notification marks the binding dirty or
     * triggers a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * A binding pass has no expressions to evaluate, so its only effect is clearing the flags;
     * views keep whatever values other code has set on them.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is what makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
