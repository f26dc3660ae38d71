/*
 * Opens the goal picker for one of four targets chosen by actionId: steps, distance, calories, or
 * sleep by default. Each case builds its option list as strings and finds the current target's
 * position in it by exact string match. It then passes that index, a title and the list to
 * showGoalPicker. A target that is not on the list gives an index of -1.
 */
package com.dradanor.orunningplus.function.goal;

import android.view.View;

import com.obvelio.fundo.dfu.m0_2;
import com.valbelia.command.n_2;
import com.dradanor.orunningplus.OSportApplication;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import com.dradanor.orunningplus.R;

public final class GoalPickerClickListener implements View.OnClickListener {
    public final int actionId;
    public final GoalActivity activity;

    public GoalPickerClickListener(GoalActivity goalActivity, int actionId) {
        this.actionId = actionId;
        this.activity = goalActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        GoalActivity goalActivity = this.activity;
        switch (this.actionId) {
            case 0:
                Intrinsics.checkNotNullParameter(goalActivity, "this$0");
                ArrayList stepOptions = new ArrayList();
                // Steps run from 2000 to 20000 in steps of 2000, then from 30000 to 100000 in
                // steps of 10000, for 18 entries.
                for (int i = 1; i < 11; i++) {
                    stepOptions.add(String.valueOf(i * 2000));
                }
                for (int i = 3; i < 11; i++) {
                    stepOptions.add(String.valueOf(i * 10000));
                }
                goalActivity.showGoalPicker(0, stepOptions.indexOf(String.valueOf(goalActivity.userInfo.getStepTarget())), goalActivity.stepsUnit, stepOptions);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(goalActivity, "this$0");
                ArrayList distanceOptions = new ArrayList();
                // Distance is i * 0.5 for i from 1 to 60, so 0.5 to 30.0. String.valueOf on a
                // double gives forms like "1.0", and the target's own string form must equal one
                // of these to be found.
                for (int i = 1; i < 61; i++) {
                    distanceOptions.add(String.valueOf(i * 0.5d));
                }
                goalActivity.showGoalPicker(goalActivity.distanceOption, distanceOptions.indexOf(String.valueOf(goalActivity.userInfo.getDistanceTarget())), m0_2.g(OSportApplication.appInstance, R.string.manage_distance, "getContext().resources.getString(id)"), distanceOptions);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(goalActivity, "this$0");
                ArrayList calorieOptions = new ArrayList();
                // Calories run from 50 to 5000 by 50, for 100 entries. The target is cast to int
                // before lookup, so a fractional target is matched by its truncated value.
                for (int i = 1; i < 101; i++) {
                    calorieOptions.add(String.valueOf(i * 50));
                }
                goalActivity.showGoalPicker(goalActivity.caloriesOption, calorieOptions.indexOf(String.valueOf((int) goalActivity.userInfo.getCalorieTarget())), m0_2.g(OSportApplication.appInstance, R.string.sport_detail_calories, "getContext().resources.getString(id)"), calorieOptions);
                return;
            default:
                Intrinsics.checkNotNullParameter(goalActivity, "this$0");
                ArrayList sleepOptions = new ArrayList();
                // The loop body is empty. sleepOptions and i are both passed to n_2.a, whose
                // return value becomes the next i, and the loop stops once that reaches 13 or
                // more.
                for (int i = 1; i < 13; i = n_2.a(i, sleepOptions, i, 1)) {
                }
                goalActivity.showGoalPicker(goalActivity.sleepOption, sleepOptions.indexOf(String.valueOf(goalActivity.userInfo.getSleepTarget() / 60)), m0_2.g(OSportApplication.appInstance, R.string.manage_sleep, "getContext().resources.getString(id)"), sleepOptions);
                return;
        }
    }
}
