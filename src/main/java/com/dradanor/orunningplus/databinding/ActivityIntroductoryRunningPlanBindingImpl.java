/*
 * Builds the binding for activity_introductory_running_plan. The public constructor maps the view
 * tree into a 49-slot array through sViewsWithIds. The private constructor casts slots 1 to 48 to
 * the types ActivityIntroductoryRunningPlanBinding declares and passes them in one positional
 * call. The layout binds no data, so after construction the only state is mDirtyFlags, set by
 * invalidateAll and cleared by executeBindings under the lock on this, while setVariable and
 * onFieldChange change nothing.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Finds the views of activity_introductory_running_plan by id or tag and hands them to the base class.
 */
public class ActivityIntroductoryRunningPlanBindingImpl extends ActivityIntroductoryRunningPlanBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the alphabetical order of the ids, from iv_back at 1 to view_toolbar
        // at 48. Each must equal the position of the matching argument in the super call below, so
        // adding an id means renumbering every later slot and raising the array size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_back, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_menu, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.layout_background, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.pb_plan, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.pb_week_four, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.pb_week_one, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.pb_week_three, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.pb_week_two, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_last_week_calories, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_last_week_calories_label, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_last_week_calories_unit, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_last_week_distance, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_last_week_distance_label, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_last_week_duration, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_last_week_duration_label, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_last_week_duration_unit, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_last_week_title, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_last_week_unit, 18);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_plan_calories, 19);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_plan_calories_label, 20);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_plan_calories_unit, 21);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_plan_content, 22);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_plan_date, 23);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_plan_distance, 24);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_plan_distance_label, 25);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_plan_duration, 26);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_plan_duration_label, 27);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_plan_duration_unit, 28);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_plan_percent, 29);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_plan_title, 30);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_plan_unit, 31);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_toolbar_title, 32);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_week_footer, 33);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_week_four_count, 34);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_week_four_title, 35);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_week_four_unit, 36);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_week_one_count, 37);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_week_one_title, 38);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_week_one_unit, 39);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_week_three_count, 40);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_week_three_title, 41);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_week_three_unit, 42);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_week_two_count, 43);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_week_two_title, 44);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_week_two_unit, 45);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.view_card_one, 46);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.view_card_two, 47);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.view_toolbar, 48);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityIntroductoryRunningPlanBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 49 is the 48 mapped ids plus slot 0, and includes are null because the layout has none.
        // An id missing from the inflated layout leaves its slot null, and that null reaches the
        // @NonNull field as it is.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, null, sViewsWithIds));
    }

    private ActivityIntroductoryRunningPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 must be a LinearLayout, slots 4 to 8 ProgressBars and slots 9 to 45
        // ThemeTextViews. Slots 1 and 2 are ImageViews, and slots 46 to 48 accept any View. A view
        // of another class under one of these ids throws ClassCastException before the binding
        // exists.
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (ProgressBar) bindings[4]
            , (ProgressBar) bindings[5]
            , (ProgressBar) bindings[6]
            , (ProgressBar) bindings[7]
            , (ProgressBar) bindings[8]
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
            , (ThemeTextView) bindings[26]
            , (ThemeTextView) bindings[27]
            , (ThemeTextView) bindings[28]
            , (ThemeTextView) bindings[29]
            , (ThemeTextView) bindings[30]
            , (ThemeTextView) bindings[31]
            , (ThemeTextView) bindings[32]
            , (ThemeTextView) bindings[33]
            , (ThemeTextView) bindings[34]
            , (ThemeTextView) bindings[35]
            , (ThemeTextView) bindings[36]
            , (ThemeTextView) bindings[37]
            , (ThemeTextView) bindings[38]
            , (ThemeTextView) bindings[39]
            , (ThemeTextView) bindings[40]
            , (ThemeTextView) bindings[41]
            , (ThemeTextView) bindings[42]
            , (ThemeTextView) bindings[43]
            , (ThemeTextView) bindings[44]
            , (ThemeTextView) bindings[45]
            , (View) bindings[46]
            , (View) bindings[47]
            , (View) bindings[48]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view, so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks the layout dirty. The flag starts as all ones, so it is
                // already nonzero before this call.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than calling it, so repeated invalidations before the
        // next pass are folded into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means invalidateAll has run since the last executeBindings, or no pass has
            // run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every id is accepted and the value, null included, is dropped. Nothing is stored or redrawn.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor registered no observed fields, so this answers false and never
        // sets a flag.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view takes a bound value, so clearing the flags is the whole pass. Afterwards
        // hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
