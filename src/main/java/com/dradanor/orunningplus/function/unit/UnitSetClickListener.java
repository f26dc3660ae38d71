/*
 * Handles taps on the unit settings screen. The mode fixed at construction picks which preference
 * key is written and with what value, and then the activity re-applies that unit. Modes 0 and 1
 * store 0 or 1 under CURR_UNIT and call applyDistanceUnit. Mode 2 stores 0 under CURR_UNIT_TEMP
 * and calls applyTemperatureUnit.
 */
package com.dradanor.orunningplus.function.unit;

import android.view.View;

import com.dradanor.orunningplus.utils.PreferenceStore;

import kotlin.jvm.internal.Intrinsics;

public final class UnitSetClickListener implements View.OnClickListener {
    public final int mode;
    public final UnitSetActivity activity;

    public UnitSetClickListener(UnitSetActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                PreferenceStore.putAny(0, "CURR_UNIT");
                activity.applyDistanceUnit();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                PreferenceStore.putAny(1, "CURR_UNIT");
                activity.applyDistanceUnit();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                PreferenceStore.putAny(0, "CURR_UNIT_TEMP");
                activity.applyTemperatureUnit();
                return;
            // Every mode other than 0, 1 or 2 lands here and stores temperature unit 1, so mode 3
            // and any unexpected value behave the same.
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                PreferenceStore.putAny(1, "CURR_UNIT_TEMP");
                activity.applyTemperatureUnit();
                return;
        }
    }
}
