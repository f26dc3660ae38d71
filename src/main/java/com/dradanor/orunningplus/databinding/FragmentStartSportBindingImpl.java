/*
 * Builds the start-sport binding from an inflated view tree and supplies the rebind methods that
 * its abstract parent leaves open. The static table gives each layout view id a slot from 1 to 62.
 * mapBindings fills a 63-slot array from the tree, the private constructor casts the needed slots
 * into the parent's constructor parameters, and the parent stores them under its names and
 * aliases. Rebinding reduces to a pending flag that invalidateAll sets and executeBindings clears;
 * no view value is computed here.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.view.calendarNewView.OneCalendarNewView;
import com.dradanor.orunningplus.view.superbanner.SuperBanner;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class FragmentStartSportBindingImpl extends FragmentStartSportBinding {
    /**
     * mapBindings reads this table on every construction; its slot numbers are the indices the
     * constructor casts from.
     */
    public static final SparseIntArray VIEW_ID_INDEXES = new SparseIntArray();
    /**
     * Any nonzero value means a rebind is pending; -1 holds only until invalidateAll in the
     * constructor sets it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        // Slot 0 is kept for the root, so entries start at 1. rv_sport_models at 1 and
        // rv_sport_model at 2 end up as the RelativeLayout and the RecyclerView respectively.
        VIEW_ID_INDEXES.put(com.dradanor.orunningplus.R.id.rv_sport_models, 1);
        VIEW_ID_INDEXES.put(com.dradanor.orunningplus.R.id.rv_sport_model, 2);
        VIEW_ID_INDEXES.put(com.dradanor.orunningplus.R.id.iv_add_sport, 3);
        VIEW_ID_INDEXES.put(com.dradanor.orunningplus.R.id.iv_add_sport_old, 4);
        VIEW_ID_INDEXES.put(com.dradanor.orunningplus.R.id.cv_sport_banner, 5);
        VIEW_ID_INDEXES.put(com.dradanor.orunningplus.R.id.sb_banner, 6);
        VIEW_ID_INDEXES.put(com.dradanor.orunningplus.R.id.indicator_ly, 7);
        VIEW_ID_INDEXES.put(com.dradanor.orunningplus.R.id.rl_gps, 8);
        VIEW_ID_INDEXES.put(com.dradanor.orunningplus.R.id.iv_bgks, 9);
        VIEW_ID_INDEXES.put(com.dradanor.orunningplus.R.id.ttv_gps_count, 10);
        VIEW_ID_INDEXES.put(com.dradanor.orunningplus.R.id.iv_gps_port_faq, 11);
        VIEW_ID_INDEXES.put(com.dradanor.orunningplus.R.id.tv_center_last_time, 12);
        VIEW_ID_INDEXES.put(com.dradanor.orunningplus.R.id.ttv_center_text, 13);
        VIEW_ID_INDEXES.put(com.dradanor.orunningplus.R.id.ttv_total, 14);
        // cardview at 15 becomes the parent's cardView and its alias b.
        VIEW_ID_INDEXES.put(com.dradanor.orunningplus.R.id.cardview, 15);
        VIEW_ID_INDEXES.put(com.dradanor.orunningplus.R.id.ttv_bpm, 16);
        VIEW_ID_INDEXES.put(com.dradanor.orunningplus.R.id.ttv_conn, 17);
        VIEW_ID_INDEXES.put(com.dradanor.orunningplus.R.id.iv_goal, 18);
        VIEW_ID_INDEXES.put(com.dradanor.orunningplus.R.id.cd_go, 19);
        VIEW_ID_INDEXES.put(com.dradanor.orunningplus.R.id.tv_gos, 20);
        VIEW_ID_INDEXES.put(com.dradanor.orunningplus.R.id.iv_settings, 21);
        VIEW_ID_INDEXES.put(com.dradanor.orunningplus.R.id.rl_rl_plan, 22);
        VIEW_ID_INDEXES.put(com.dradanor.orunningplus.R.id.rl_plan, 23);
        VIEW_ID_INDEXES.put(com.dradanor.orunningplus.R.id.rl_beginner_title, 24);
        VIEW_ID_INDEXES.put(com.dradanor.orunningplus.R.id.tv_plan_beginner_title, 25);
        VIEW_ID_INDEXES.put(com.dradanor.orunningplus.R.id.rl_beginner_title_1km, 26);
        VIEW_ID_INDEXES.put(com.dradanor.orunningplus.R.id.tv_beginner_content1, 27);
        VIEW_ID_INDEXES.put(com.dradanor.orunningplus.R.id.rl_beginner_title_3km, 28);
        VIEW_ID_INDEXES.put(com.dradanor.orunningplus.R.id.tv_beginner_content3, 29);
        VIEW_ID_INDEXES.put(com.dradanor.orunningplus.R.id.rl_beginner_title_5km, 30);
        VIEW_ID_INDEXES.put(com.dradanor.orunningplus.R.id.tv_plan_competitive_title, 31);
        VIEW_ID_INDEXES.put(com.dradanor.orunningplus.R.id.rl_beginner_title_5km2, 32);
        VIEW_ID_INDEXES.put(com.dradanor.orunningplus.R.id.tv_beginner_content5, 33);
        VIEW_ID_INDEXES.put(com.dradanor.orunningplus.R.id.rl_plan_beginner, 34);
        VIEW_ID_INDEXES.put(com.dradanor.orunningplus.R.id.rl_dialog_running, 35);
        VIEW_ID_INDEXES.put(com.dradanor.orunningplus.R.id.iv_dialog_running, 36);
        VIEW_ID_INDEXES.put(com.dradanor.orunningplus.R.id.tv_plan_sync_calendar_content, 37);
        // tv_plan_sync_now is 38 and tv_plan_sync_later is 39, yet the parent call lists
        // bindings[37], [39], [38], matching its parameter order of calendar content, later, now.
        VIEW_ID_INDEXES.put(com.dradanor.orunningplus.R.id.tv_plan_sync_now, 38);
        VIEW_ID_INDEXES.put(com.dradanor.orunningplus.R.id.tv_plan_sync_later, 39);
        VIEW_ID_INDEXES.put(com.dradanor.orunningplus.R.id.cv_plan_beginner_content2, 40);
        VIEW_ID_INDEXES.put(com.dradanor.orunningplus.R.id.rl_plan_beginner_km, 41);
        VIEW_ID_INDEXES.put(com.dradanor.orunningplus.R.id.rl_plan_beginner_content2, 42);
        VIEW_ID_INDEXES.put(com.dradanor.orunningplus.R.id.tv_plan_beginner_content2, 43);
        VIEW_ID_INDEXES.put(com.dradanor.orunningplus.R.id.iv_plan_beginner_all_data, 44);
        VIEW_ID_INDEXES.put(com.dradanor.orunningplus.R.id.rl_plan_pb, 45);
        VIEW_ID_INDEXES.put(com.dradanor.orunningplus.R.id.tv_plan_completed_day, 46);
        // ver_wrap_content at 47 is cast to ProgressBar and becomes verWrapContent, the last
        // parent argument.
        VIEW_ID_INDEXES.put(com.dradanor.orunningplus.R.id.ver_wrap_content, 47);
        VIEW_ID_INDEXES.put(com.dradanor.orunningplus.R.id.tv_manage_distance_plan, 48);
        VIEW_ID_INDEXES.put(com.dradanor.orunningplus.R.id.tv_weight_max_plan, 49);
        VIEW_ID_INDEXES.put(com.dradanor.orunningplus.R.id.tv_weight_kg1_plan, 50);
        VIEW_ID_INDEXES.put(com.dradanor.orunningplus.R.id.tv_total_time_plan, 51);
        VIEW_ID_INDEXES.put(com.dradanor.orunningplus.R.id.tv_weight_value_plan, 52);
        VIEW_ID_INDEXES.put(com.dradanor.orunningplus.R.id.tv_weight_kg2_plan, 53);
        VIEW_ID_INDEXES.put(com.dradanor.orunningplus.R.id.tv_detail_calories_plan, 54);
        VIEW_ID_INDEXES.put(com.dradanor.orunningplus.R.id.tv_caloriesunit_value_plan, 55);
        VIEW_ID_INDEXES.put(com.dradanor.orunningplus.R.id.tv_caloriesunit_plan, 56);
        VIEW_ID_INDEXES.put(com.dradanor.orunningplus.R.id.cv_plan_beginner_content3, 57);
        // cv_plan_beginner_content33 at 58 is cast to RelativeLayout, not CardView, unlike
        // content2 at 40.
        VIEW_ID_INDEXES.put(com.dradanor.orunningplus.R.id.cv_plan_beginner_content33, 58);
        VIEW_ID_INDEXES.put(com.dradanor.orunningplus.R.id.ocv_calendar, 59);
        VIEW_ID_INDEXES.put(com.dradanor.orunningplus.R.id.cv_plan2, 60);
        VIEW_ID_INDEXES.put(com.dradanor.orunningplus.R.id.rl_plan2, 61);
        // bnv_plan at 62 is the highest slot, which is why the array needs 63 entries.
        VIEW_ID_INDEXES.put(com.dradanor.orunningplus.R.id.bnv_plan, 62);
    }

    public FragmentStartSportBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the tree under root and puts each view whose id is in the table into
        // its slot; the null argument means no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, null, VIEW_ID_INDEXES));
    }

    private FragmentStartSportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real class in the layout, or construction fails with
        // ClassCastException; an id absent from the tree passes null. The order follows the
        // parent's parameters, so bindings[62] comes first for bottomNavView, while bindings[0],
        // the root, lands in llSleepDetails.
        super(bindingComponent, root, (NavigationView) bindings[62], (CardView) bindings[15],
                (CardView) bindings[19], (CardView) bindings[40], (RelativeLayout) bindings[58],
                (CardView) bindings[5], (LinearLayout) bindings[7], (ImageView) bindings[3],
                (ImageView) bindings[4], (ImageView) bindings[9], (ImageView) bindings[18],
                (ImageView) bindings[11], (ImageView) bindings[21], (LinearLayout) bindings[0],
                (OneCalendarNewView) bindings[59], (RelativeLayout) bindings[26], (RelativeLayout) bindings[28],
                (RelativeLayout) bindings[32], (RelativeLayout) bindings[35], (RelativeLayout) bindings[8],
                (RelativeLayout) bindings[23], (RelativeLayout) bindings[34], (RelativeLayout) bindings[41],
                (RecyclerView) bindings[2], (RelativeLayout) bindings[1], (SuperBanner) bindings[6],
                (ThemeTextView) bindings[16], (ThemeTextView) bindings[13], (ThemeTextView) bindings[17],
                (ThemeTextView) bindings[10], (ThemeTextView) bindings[14], (ThemeTextView) bindings[56],
                (ThemeTextView) bindings[55], (ThemeTextView) bindings[12], (ThemeTextView) bindings[54],
                (ThemeTextView) bindings[48], (ThemeTextView) bindings[43], (ThemeTextView) bindings[25],
                (ThemeTextView) bindings[31], (ThemeTextView) bindings[46], (TextView) bindings[37],
                (TextView) bindings[39], (TextView) bindings[38], (ThemeTextView) bindings[51],
                (ThemeTextView) bindings[50], (ThemeTextView) bindings[53], (ThemeTextView) bindings[49],
                (ThemeTextView) bindings[52], (ProgressBar) bindings[47]);
        // Clears the tag the root carried into slot 0 before setRootTag tags it with this binding.
        llSleepDetails.setTag(null);
        // Lets the binding be found later from the root view.
        setRootTag(root);
        // Marks the new binding dirty and requests its first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The mark here and the reset in executeBindings both take the instance lock, so they
        // never interleave.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Schedules executeBindings through ViewDataBinding rather than running it at once.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, reports pending work.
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
        // Only resets the flag; no view is touched.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        // Always returns false, since the parent registered zero observable fields and so no field
        // change can need a rebind.
        return false;
    }
}
