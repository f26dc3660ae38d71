/*
 * Routes taps on the manual detection screen through one listener type whose constructor-fixed
 * mode picks the action: open user info, confirm leaving via LeaveDialogListener, finish, or
 * toggle a measurement. The toggle path flips the activity's isUpdating and isMeasuring flags and
 * posts or cancels timeoutRunnable on the activity's handler. It then branches on manualType to
 * swap the switch icon, call v0_2.h().s with a type code and the new isUpdating value, and reset
 * the status text and progress ring. On stop, a save dialog appears only when the matching last
 * reading on the activity is above zero. On start, most types clear that reading first.
 */
package com.dradanor.orunningplus.function.veepooManualDetection;

import android.view.View;
import android.widget.ImageView;

import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.AppGlobals;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.function.main.profile.activity.UserInfoActivity;
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificHelper;
import com.dradanor.orunningplus.utils.ResourceUtils;
import com.dradanor.orunningplus.view.CommonDialog;
import com.dradanor.orunningplus.view.them.ThemeTextView;

import kotlin.jvm.internal.Intrinsics;
import app.log.AppHelper;

public final class ManualDetectionClickListener implements View.OnClickListener {
    /**
     * Fixed at construction: 0 opens UserInfoActivity, 1 asks before leaving, 2 finishes the
     * activity, and every other value toggles the manual measurement.
     */
    public final int mode;
    /**
     * Shared with the activity and with the dialog listeners created below; onClick both reads and
     * writes its isUpdating, isMeasuring and last-reading fields, so their values carry across
     * taps.
     */
    public final ManualDetectionActivity activity;

    public ManualDetectionClickListener(ManualDetectionActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * The view argument is ignored. The result depends only on mode and on the activity's current
     * fields, and every path returns from inside the switch.
     */
    @Override
    public final void onClick(View view) {
        String type;
        switch (mode) {
            case 0: {
                // checkNotNullParameter throws if the activity reference is null, before any
                // action runs; every case repeats this check.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startTo(UserInfoActivity.class);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Title, message and both button labels are resolved through ResourceUtils. The
                // chain's result is the dialog that is then coloured, wired and shown.
                String resourceString = ResourceUtils.getResourceString(R.string.reminder);
                String resourceString2 = ResourceUtils.getResourceString(R.string.leave_app_share_tip);
                ManualDetectionActivity activity = this.activity;
                CommonDialog dialog = activity.getDialog(activity, resourceString, resourceString2)
                        .setNegtive(ResourceUtils.getResourceString(R.string.picture_cancel)).setPositive(ResourceUtils.getResourceString(R.string.ok));
                activity.setDiologColor(dialog);
                // LeaveDialogListener receives this same dialog instance so it can dismiss it
                // after OK or cancel.
                dialog.setOnClickBottomListener_2(new LeaveDialogListener(activity, dialog));
                dialog.show();
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Mode 2 closes the screen without a prompt and leaves the measurement flags and
                // handler untouched.
                this.activity.finish();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Toggle the measuring state and start or stop the periodic runnable
                activity.isUpdating = !this.activity.isUpdating;
                // isMeasuring is read before it is flipped. A false value posts timeoutRunnable to
                // the handler, and a true value removes any pending post. This flag is tracked
                // apart from isUpdating, which was already flipped.
                if (!this.activity.isMeasuring) {
                    this.activity.isMeasuring = true;
                    this.activity.handler.post(this.activity.timeoutRunnable);
                } else {
                    this.activity.isMeasuring = false;
                    this.activity.handler.removeCallbacks(this.activity.timeoutRunnable);
                }
                int manualType = this.activity.manualType;
                // deviceType is compared with the literal DEVICE_YC in types 1, 4 and 5 to send a
                // fixed code to s instead of manualType: 0 for type 1, 2 for type 4 and 1 for type
                // 5. For example, type 4 on a DEVICE_YC device calls s(2, …), and on any other
                // device s(4, …).
                type = this.activity.deviceType;
                if (manualType == 1) {
                    // isUpdating has already been flipped, so false here means this tap stops the
                    // measurement, and true means it starts one.
                    if (!this.activity.isUpdating) {
                        this.activity.getMBind().ivSwitch.setImageResource(R.drawable.level_heartrate_play);
                        if (Intrinsics.areEqual(type, "DEVICE_YC")) {
                            // The second argument false matches this stop branch; the start branch
                            // below passes true.
                            v0_2.h().s(0, false);
                        } else {
                            v0_2.h().s(this.activity.manualType, false);
                        }
                        androidx.health.connect.client.records.b.t("输出heartheart=", this.activity.lastHeartRate);
                        // A stored reading of zero or less skips the prompt. On OK,
                        // SaveMeasureDialogListener reads lastHeartRate at that later moment, not
                        // the value seen here.
                        if (this.activity.lastHeartRate > 0) {
                            String string = this.activity.getString(R.string.reminder);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(RU.string.reminder)");
                            String string2 = this.activity.getString(R.string.save_manual_measure_value_tip);
                            Intrinsics.checkNotNullExpressionValue(string2, "getString(RU.string.save_manual_measure_value_tip)");
                            ManualDetectionActivity activity3 = this.activity;
                            CommonDialog dialog2 = activity3.getDialog(activity3, string, string2);
                            ManualDetectionActivity activity4 = this.activity;
                            activity4.setDiologColor(dialog2);
                            dialog2.setOnClickBottomListener_2(new SaveMeasureDialogListener(activity4, dialog2)).show();
                        }
                        // Set after the dialog is shown, to manual_complete whether or not a
                        // reading existed. The ring is reset to "0" and 0 percent.
                        ThemeTextView themeTextView = this.activity.getMBind().tvStatus;
                        OSportApplication.Companion.getClass();
                        String string3 = AppGlobals.getAppContext().getResources().getString(R.string.manual_complete);
                        Intrinsics.checkNotNullExpressionValue(string3, "getContext().resources.getString(id)");
                        themeTextView.setText(string3);
                        this.activity.getMBind().circleProgress.setCenterStr("0");
                        this.activity.getMBind().circleProgress.setPercent(0.0f);
                        return;
                    }
                    // Clearing the reading before starting means a stop with no new value still
                    // sees 0 and offers no save prompt, unless the activity stores a reading in
                    // between.
                    this.activity.lastHeartRate = 0;
                    this.activity.getMBind().ivSwitch.setImageResource(R.drawable.level_heartrate_pauses);
                    if (Intrinsics.areEqual(type, "DEVICE_YC")) {
                        v0_2.h().s(0, true);
                    } else {
                        v0_2.h().s(this.activity.manualType, true);
                    }
                    TodaySpecificHelper.setLocalizedText(OSportApplication.Companion, R.string.manual_measuring, "getContext().resources.getString(id)", this.activity.getMBind().tvStatus);
                    return;
                } else if (manualType == 3) {
                    if (!this.activity.isUpdating) {
                        // temp_nomal is written first and is replaced by manual_complete only when
                        // a reading above 0.0f is offered for saving.
                        TodaySpecificHelper.setLocalizedText(OSportApplication.Companion, R.string.temp_nomal, "getContext().resources.getString(id)", this.activity.getMBind().tvStatus);
                        AppHelper.logDebug("END_TYPE_TEMP_DETECT=");
                        if (this.activity.lastTemperature > 0.0f) {
                            String string4 = this.activity.getString(R.string.reminder);
                            Intrinsics.checkNotNullExpressionValue(string4, "getString(RU.string.reminder)");
                            String string5 = this.activity.getString(R.string.save_manual_measure_value_tip);
                            Intrinsics.checkNotNullExpressionValue(string5, "getString(RU.string.save_manual_measure_value_tip)");
                            ManualDetectionActivity activity5 = this.activity;
                            CommonDialog dialog3 = activity5.getDialog(activity5, string4, string5);
                            ManualDetectionActivity activity6 = this.activity;
                            activity6.setDiologColor(dialog3);
                            // If OK is tapped, SaveRecordDialogListener builds a TempRecord from
                            // lastTemperature.
                            dialog3.setOnClickBottomListener_2(new SaveRecordDialogListener(activity6, dialog3)).show();
                            ThemeTextView themeTextView5 = this.activity.getMBind().tvStatus;
                            String string6 = AppGlobals.getAppContext().getResources().getString(R.string.manual_complete);
                            Intrinsics.checkNotNullExpressionValue(string6, "getContext().resources.getString(id)");
                            themeTextView5.setText(string6);
                        }
                        ImageView imageView3 = this.activity.getMBind().ivSwitch;
                        if (imageView3 != null) {
                            imageView3.setImageResource(R.drawable.level_bodytemp_plays);
                        }
                        // Here s is called after the dialog and icon updates, whereas types 1 and
                        // 4 call it right after the icon swap.
                        v0_2.h().s(this.activity.manualType, false);
                        return;
                    }
                    // The reading is reset before the icon swap and the s call; 0.0f keeps the
                    // save prompt off until a new reading arrives.
                    this.activity.lastTemperature = 0.0f;
                    this.activity.getMBind().ivSwitch.setImageResource(R.drawable.level_bodytemp_pause);
                    v0_2.h().s(this.activity.manualType, true);
                    TodaySpecificHelper.setLocalizedText(OSportApplication.Companion, R.string.manual_measuring, "getContext().resources.getString(id)", this.activity.getMBind().tvStatus);
                    return;
                } else if (manualType == 4) {
                    if (!this.activity.isUpdating) {
                        this.activity.getMBind().ivSwitch.setImageResource(R.drawable.level_bloodglucose_play);
                        if (Intrinsics.areEqual(type, "DEVICE_YC")) {
                            v0_2.h().s(2, false);
                        } else {
                            v0_2.h().s(this.activity.manualType, false);
                        }
                        // The status becomes temp_nomal after this block whether or not the prompt
                        // appears, unlike type 1, which shows manual_complete.
                        if (this.activity.lastSpo2 > 0) {
                            String string7 = this.activity.getString(R.string.reminder);
                            Intrinsics.checkNotNullExpressionValue(string7, "getString(RU.string.reminder)");
                            String string8 = this.activity.getString(R.string.save_manual_measure_value_tip);
                            Intrinsics.checkNotNullExpressionValue(string8, "getString(RU.string.save_manual_measure_value_tip)");
                            ManualDetectionActivity activity7 = this.activity;
                            CommonDialog dialog4 = activity7.getDialog(activity7, string7, string8);
                            ManualDetectionActivity activity8 = this.activity;
                            activity8.setDiologColor(dialog4);
                            dialog4.setOnClickBottomListener_2(new ManualDetectionSelectListener(activity8, dialog4)).show();
                        }
                        ThemeTextView themeTextView7 = this.activity.getMBind().tvStatus;
                        OSportApplication.Companion.getClass();
                        String string9 = AppGlobals.getAppContext().getResources().getString(R.string.temp_nomal);
                        Intrinsics.checkNotNullExpressionValue(string9, "getContext().resources.getString(id)");
                        themeTextView7.setText(string9);
                        this.activity.getMBind().circleProgress.setCenterStr("0");
                        this.activity.getMBind().circleProgress.setPercent(0.0f);
                        return;
                    }
                    this.activity.getMBind().ivSwitch.setImageResource(R.drawable.level_bloodglucose_pauses);
                    if (Intrinsics.areEqual(type, "DEVICE_YC")) {
                        v0_2.h().s(2, true);
                    } else {
                        v0_2.h().s(this.activity.manualType, true);
                    }
                    // Unlike types 1 and 3, lastSpo2 is cleared after s is called, not before.
                    this.activity.lastSpo2 = 0;
                    TodaySpecificHelper.setLocalizedText(OSportApplication.Companion, R.string.manual_measuring, "getContext().resources.getString(id)", this.activity.getMBind().tvStatus);
                    return;
                } else if (manualType == 5) {
                    if (!this.activity.isUpdating) {
                        this.activity.getMBind().ivSwitch.setImageResource(R.drawable.level_bloodglucose_play);
                        if (Intrinsics.areEqual(type, "DEVICE_YC")) {
                            v0_2.h().s(1, false);
                        } else {
                            v0_2.h().s(this.activity.manualType, false);
                        }
                        ThemeTextView themeTextView9 = this.activity.getMBind().tvStatus;
                        OSportApplication.Companion.getClass();
                        String string10 = AppGlobals.getAppContext().getResources().getString(R.string.temp_nomal);
                        Intrinsics.checkNotNullExpressionValue(string10, "getContext().resources.getString(id)");
                        themeTextView9.setText(string10);
                        this.activity.getMBind().circleProgress.setCenterStr("0");
                        this.activity.getMBind().circleProgress.setPercent(0.0f);
                        return;
                    }
                    this.activity.getMBind().ivSwitch.setImageResource(R.drawable.level_bloodglucose_pauses);
                    if (Intrinsics.areEqual(type, "DEVICE_YC")) {
                        v0_2.h().s(1, true);
                    } else {
                        v0_2.h().s(this.activity.manualType, true);
                    }
                    TodaySpecificHelper.setLocalizedText(OSportApplication.Companion, R.string.manual_measuring, "getContext().resources.getString(id)", this.activity.getMBind().tvStatus);
                    return;
                } else if (manualType == 10) {
                    if (!this.activity.isUpdating) {
                        this.activity.getMBind().ivSwitch.setImageResource(R.drawable.level_bloodglucose_play);
                        v0_2.h().s(this.activity.manualType, false);
                        ThemeTextView themeTextView11 = this.activity.getMBind().tvStatus;
                        OSportApplication.Companion.getClass();
                        String string11 = AppGlobals.getAppContext().getResources().getString(R.string.temp_nomal);
                        Intrinsics.checkNotNullExpressionValue(string11, "getContext().resources.getString(id)");
                        themeTextView11.setText(string11);
                        this.activity.getMBind().circleProgress.setCenterStr("0");
                        this.activity.getMBind().circleProgress.setPercent(0.0f);
                        // When a reading above 0.0f exists, the dialog uses
                        // ManualDetectionSaveListener, and the status set just above is
                        // overwritten with manual_complete.
                        if (this.activity.lastBloodGlucose > 0.0f) {
                            String string12 = this.activity.getString(R.string.reminder);
                            Intrinsics.checkNotNullExpressionValue(string12, "getString(RU.string.reminder)");
                            String string13 = this.activity.getString(R.string.save_manual_measure_value_tip);
                            Intrinsics.checkNotNullExpressionValue(string13, "getString(RU.string.save_manual_measure_value_tip)");
                            ManualDetectionActivity activity9 = this.activity;
                            CommonDialog dialog5 = activity9.getDialog(activity9, string12, string13);
                            ManualDetectionActivity activity10 = this.activity;
                            activity10.setDiologColor(dialog5);
                            dialog5.setOnClickBottomListener_2(new ManualDetectionSaveListener(activity10, dialog5)).show();
                            ThemeTextView themeTextView12 = this.activity.getMBind().tvStatus;
                            String string14 = AppGlobals.getAppContext().getResources().getString(R.string.manual_complete);
                            Intrinsics.checkNotNullExpressionValue(string14, "getContext().resources.getString(id)");
                            themeTextView12.setText(string14);
                            ImageView imageView10 = this.activity.getMBind().ivSwitch;
                            if (imageView10 != null) {
                                imageView10.setImageResource(R.drawable.level_bloodglucose_play);
                            }
                        }
                        return;
                    }
                    // Cleared so that a later stop with no fresh reading skips the prompt.
                    this.activity.lastBloodGlucose = 0.0f;
                    this.activity.getMBind().ivSwitch.setImageResource(R.drawable.level_bloodglucose_pauses);
                    v0_2.h().s(this.activity.manualType, true);
                    TodaySpecificHelper.setLocalizedText(OSportApplication.Companion, R.string.manual_measuring, "getContext().resources.getString(id)", this.activity.getMBind().tvStatus);
                    return;
                } else if (manualType == 11) {
                    if (!this.activity.isUpdating) {
                        this.activity.getMBind().ivSwitch.setImageResource(R.drawable.level_body_composition_play);
                        v0_2.h().s(this.activity.manualType, false);
                        ThemeTextView themeTextView14 = this.activity.getMBind().tvStatus;
                        OSportApplication.Companion.getClass();
                        String string15 = AppGlobals.getAppContext().getResources().getString(R.string.temp_nomal);
                        Intrinsics.checkNotNullExpressionValue(string15, "getContext().resources.getString(id)");
                        themeTextView14.setText(string15);
                        // The ring's centre text is emptied rather than set to "0", and
                        // setBodyComposition(true) is applied on every stop of this type.
                        this.activity.getMBind().circleProgress.setCenterStr("");
                        this.activity.getMBind().circleProgress.setPercent(0.0f);
                        this.activity.getMBind().circleProgress.setBodyComposition(true);
                        if (this.activity.lastBodyComposition > 0.0f) {
                            String string16 = this.activity.getString(R.string.reminder);
                            Intrinsics.checkNotNullExpressionValue(string16, "getString(RU.string.reminder)");
                            String string17 = this.activity.getString(R.string.save_manual_measure_value_tip);
                            Intrinsics.checkNotNullExpressionValue(string17, "getString(RU.string.save_manual_measure_value_tip)");
                            ManualDetectionActivity activity11 = this.activity;
                            CommonDialog dialog6 = activity11.getDialog(activity11, string16, string17);
                            ManualDetectionActivity activity12 = this.activity;
                            activity12.setDiologColor(dialog6);
                            dialog6.setOnClickBottomListener_2(new ManualDetectionResetListener(activity12, dialog6)).show();
                            ThemeTextView themeTextView15 = this.activity.getMBind().tvStatus;
                            String string18 = AppGlobals.getAppContext().getResources().getString(R.string.manual_complete);
                            Intrinsics.checkNotNullExpressionValue(string18, "getContext().resources.getString(id)");
                            themeTextView15.setText(string18);
                            ImageView imageView13 = this.activity.getMBind().ivSwitch;
                            if (imageView13 != null) {
                                imageView13.setImageResource(R.drawable.level_body_composition_play);
                            }
                        }
                        return;
                    }
                    this.activity.lastBodyComposition = 0.0f;
                    this.activity.getMBind().ivSwitch.setImageResource(R.drawable.level_body_composition_pauses);
                    v0_2.h().s(this.activity.manualType, true);
                    TodaySpecificHelper.setLocalizedText(OSportApplication.Companion, R.string.manual_measuring, "getContext().resources.getString(id)", this.activity.getMBind().tvStatus);
                    return;
                } else if (manualType == 7) {
                    if (!this.activity.isUpdating) {
                        this.activity.getMBind().ivSwitch.setImageResource(R.drawable.level_bloodglucose_play);
                        v0_2.h().s(this.activity.manualType, false);
                        if (this.activity.lastStress > 0) {
                            String string19 = this.activity.getString(R.string.reminder);
                            Intrinsics.checkNotNullExpressionValue(string19, "getString(RU.string.reminder)");
                            String string20 = this.activity.getString(R.string.save_manual_measure_value_tip);
                            Intrinsics.checkNotNullExpressionValue(string20, "getString(RU.string.save_manual_measure_value_tip)");
                            ManualDetectionActivity activity13 = this.activity;
                            CommonDialog dialog7 = activity13.getDialog(activity13, string19, string20);
                            ManualDetectionActivity activity14 = this.activity;
                            activity14.setDiologColor(dialog7);
                            dialog7.setOnClickBottomListener_2(new ManualDetectionGroupListener(activity14, dialog7)).show();
                        }
                        ThemeTextView themeTextView17 = this.activity.getMBind().tvStatus;
                        OSportApplication.Companion.getClass();
                        String string21 = AppGlobals.getAppContext().getResources().getString(R.string.temp_nomal);
                        Intrinsics.checkNotNullExpressionValue(string21, "getContext().resources.getString(id)");
                        themeTextView17.setText(string21);
                        this.activity.getMBind().circleProgress.setCenterStr("0");
                        this.activity.getMBind().circleProgress.setPercent(0.0f);
                        return;
                    }
                    this.activity.getMBind().ivSwitch.setImageResource(R.drawable.level_bloodglucose_pauses);
                    v0_2.h().s(this.activity.manualType, true);
                    // As with type 4, the reading is reset after s is called.
                    this.activity.lastStress = 0;
                    TodaySpecificHelper.setLocalizedText(OSportApplication.Companion, R.string.manual_measuring, "getContext().resources.getString(id)", this.activity.getMBind().tvStatus);
                    return;
                } else {
                    // For any other manualType the tap ends here, but isUpdating, isMeasuring and
                    // the handler post above have still changed.
                    return;
                }
            }
        }
    }
}
