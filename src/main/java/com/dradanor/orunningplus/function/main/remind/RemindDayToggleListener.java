/*
 * Toggles one weekday in the reminder repeat picker on each click of its view. Each listener is
 * built with a fixed day index and the drawable for the selected look. On a click it reads the
 * activity's boolean for that day and writes 0 or 1 into the matching repeat field on the
 * activity's presenter. It then swaps the day view's background and flips the boolean. After every
 * click the boolean and the presenter value end up paired: true goes with 1 and the selected
 * drawable, and false goes with 0 and the unselect resource.
 */
package com.dradanor.orunningplus.function.main.remind;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.dradanor.orunningplus.R;

import kotlin.jvm.internal.Intrinsics;

public final class RemindDayToggleListener implements View.OnClickListener {
    /**
     * Selects the day. Values 0 to 5 map to Tuesday through Sunday, and any other value, including
     * 6 or a negative number, falls to the default branch and toggles Monday.
     */
    public final int index;
    public final AddRemindActivity activity;
    /**
     * Background put on the day view when it becomes selected; deselecting uses the
     * reminder_custom_unselect resource instead of this object.
     */
    public final Drawable drawable;

    public RemindDayToggleListener(AddRemindActivity addRemindActivity, Drawable drawable, int i) {
        this.index = i;
        this.activity = addRemindActivity;
        this.drawable = drawable;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Drawable drawable = this.drawable;
        AddRemindActivity addRemindActivity = this.activity;
        switch (this.index) {
            case 0:
                // Both checks throw if the stored activity or drawable is null, before any field
                // or view is touched; the quoted strings are only the names shown in that error.
                Intrinsics.checkNotNullParameter(addRemindActivity, "this$0");
                Intrinsics.checkNotNullParameter(drawable, "$drawableSelect");
                // The flag's value before the click picks the branch. True means the day was
                // selected, so the presenter gets 0 and the unselect background; false gives 1 and
                // the selected drawable.
                if (addRemindActivity.isRepeatTue) {
                    addRemindActivity.getPresenter().repeatTue = 0;
                    addRemindActivity.getMBind().dayTue.setBackgroundResource(R.drawable.reminder_custom_unselect);
                } else {
                    addRemindActivity.getPresenter().repeatTue = 1;
                    addRemindActivity.getMBind().dayTue.setBackground(drawable);
                }
                // The flip has to come last because the branch above reads the old value; moving
                // it earlier would invert what the presenter and the background receive.
                addRemindActivity.isRepeatTue = !addRemindActivity.isRepeatTue;
                return;
            case 1:
                Intrinsics.checkNotNullParameter(addRemindActivity, "this$0");
                Intrinsics.checkNotNullParameter(drawable, "$drawableSelect");
                if (addRemindActivity.isRepeatWed) {
                    addRemindActivity.getPresenter().repeatWed = 0;
                    addRemindActivity.getMBind().dayWed.setBackgroundResource(R.drawable.reminder_custom_unselect);
                } else {
                    addRemindActivity.getPresenter().repeatWed = 1;
                    addRemindActivity.getMBind().dayWed.setBackground(drawable);
                }
                addRemindActivity.isRepeatWed = !addRemindActivity.isRepeatWed;
                return;
            case 2:
                Intrinsics.checkNotNullParameter(addRemindActivity, "this$0");
                Intrinsics.checkNotNullParameter(drawable, "$drawableSelect");
                // Example: with index 2 and isRepeatThu false, repeatThu becomes 1, dayThu gets
                // the selected drawable and the flag turns true; a second click sets 0, the
                // unselect resource and false.
                if (addRemindActivity.isRepeatThu) {
                    addRemindActivity.getPresenter().repeatThu = 0;
                    addRemindActivity.getMBind().dayThu.setBackgroundResource(R.drawable.reminder_custom_unselect);
                } else {
                    addRemindActivity.getPresenter().repeatThu = 1;
                    addRemindActivity.getMBind().dayThu.setBackground(drawable);
                }
                addRemindActivity.isRepeatThu = !addRemindActivity.isRepeatThu;
                return;
            case 3:
                Intrinsics.checkNotNullParameter(addRemindActivity, "this$0");
                Intrinsics.checkNotNullParameter(drawable, "$drawableSelect");
                if (addRemindActivity.isRepeatFri) {
                    addRemindActivity.getPresenter().repeatFri = 0;
                    addRemindActivity.getMBind().dayFri.setBackgroundResource(R.drawable.reminder_custom_unselect);
                } else {
                    addRemindActivity.getPresenter().repeatFri = 1;
                    addRemindActivity.getMBind().dayFri.setBackground(drawable);
                }
                addRemindActivity.isRepeatFri = !addRemindActivity.isRepeatFri;
                return;
            case 4:
                Intrinsics.checkNotNullParameter(addRemindActivity, "this$0");
                Intrinsics.checkNotNullParameter(drawable, "$drawableSelect");
                if (addRemindActivity.isRepeatSat) {
                    addRemindActivity.getPresenter().repeatSat = 0;
                    addRemindActivity.getMBind().daySat.setBackgroundResource(R.drawable.reminder_custom_unselect);
                } else {
                    addRemindActivity.getPresenter().repeatSat = 1;
                    addRemindActivity.getMBind().daySat.setBackground(drawable);
                }
                addRemindActivity.isRepeatSat = !addRemindActivity.isRepeatSat;
                return;
            case 5:
                Intrinsics.checkNotNullParameter(addRemindActivity, "this$0");
                Intrinsics.checkNotNullParameter(drawable, "$drawableSelect");
                if (addRemindActivity.isRepeatSun) {
                    addRemindActivity.getPresenter().repeatSun = 0;
                    addRemindActivity.getMBind().daySun.setBackgroundResource(R.drawable.reminder_custom_unselect);
                } else {
                    addRemindActivity.getPresenter().repeatSun = 1;
                    addRemindActivity.getMBind().daySun.setBackground(drawable);
                }
                addRemindActivity.isRepeatSun = !addRemindActivity.isRepeatSun;
                return;
            // Monday is handled here, so index 6 ends in this branch, and so does any other index
            // outside 0 to 5.
            default:
                Intrinsics.checkNotNullParameter(addRemindActivity, "this$0");
                Intrinsics.checkNotNullParameter(drawable, "$drawableSelect");
                if (addRemindActivity.isRepeatMon) {
                    addRemindActivity.getPresenter().repeatMon = 0;
                    addRemindActivity.getMBind().dayMon.setBackgroundResource(R.drawable.reminder_custom_unselect);
                } else {
                    addRemindActivity.getPresenter().repeatMon = 1;
                    addRemindActivity.getMBind().dayMon.setBackground(drawable);
                }
                addRemindActivity.isRepeatMon = !addRemindActivity.isRepeatMon;
                return;
        }
    }
}
