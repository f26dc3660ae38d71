/*
 * Routes taps on settings rows, picked by the index given at construction, to a screen, a dialog
 * or an action on SettingsFragment. Most indexes call one of the fragment's startTo overloads with
 * a target activity, and several indexes share a target; for example, 0, 9, 10 and 26 all open
 * ConnectActivity. Other branches build a CommonDialog through the fragment's getDialog, color it
 * with setDiologColor, and attach a listener that does the work when a button is pressed. The
 * remaining branches open WebViewActivity with a URL and a title in the intent extras. Index 29
 * and above, and any negative index, land in the default branch.
 */
package com.dradanor.orunningplus.function.main.settings;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.AppGlobals;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.function.connect.ConnectActivity;
import com.dradanor.orunningplus.function.googleFit.GoogleFitActivity;
import com.dradanor.orunningplus.function.googleFit.HealthConnectSettingActivity;
import com.dradanor.orunningplus.function.help.HelpActivity;
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.ApplicationSettingsActivity;
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.HealthSettingsActivity;
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.LawSettingsActivity;
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.WatchSettingsActivity;
import com.dradanor.orunningplus.function.main.profile.activity.UserInfoActivity;
import com.dradanor.orunningplus.function.notification.NotifiManagerActivity;
import com.dradanor.orunningplus.function.weather.WeatherSelectActivity;
import com.dradanor.orunningplus.function.web.WebViewActivity;
import com.dradanor.orunningplus.function.womensHealth.PhysiologyGoalsSettingActivity;
import com.dradanor.orunningplus.utils.ColorUtils;
import com.dradanor.orunningplus.view.CommonDialog;


import constants.DownloadDirs;

import kotlin.jvm.internal.Intrinsics;

import com.dradanor.orunningplus.R;

public final class SettingsItemClickListener implements View.OnClickListener {
    /**
     * Fixed per instance. Pairs that differ only in their number, such as 1 and 2, 3 and 18, 5 and
     * 19, 6 and 20, 7 and 23, or 12 and 28, run the same code.
     */
    public final int index;
    public final SettingsFragment fragment;

    public SettingsItemClickListener(SettingsFragment settingsFragment, int i) {
        this.index = i;
        this.fragment = settingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SettingsFragment settingsFragment = this.fragment;
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                // Unlike 9, 10 and 26, this branch builds the Intent itself from getActivity() and
                // hands it to the single-argument startTo.
                settingsFragment.startTo(new Intent(settingsFragment.getActivity(), ConnectActivity.class));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                settingsFragment.todayPermissionDialog();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                settingsFragment.todayPermissionDialog();
                return;
            case 3:
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                settingsFragment.startTo(settingsFragment.getMActivity(), UserInfoActivity.class, false);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                // A status of 1 sends the user straight to HealthConnectSettingActivity. Any other
                // value shows a one-button reminder dialog with the install tip, and
                // HealthConnectInstallDialogListener handles its button.
                if (OSportApplication.Companion.getInstance().getHealthConnectConfig().getStatus() == 1) {
                    settingsFragment.startTo(settingsFragment.getMActivity(), HealthConnectSettingActivity.class, false);
                    return;
                }
                Context mActivity = settingsFragment.getMActivity();
                String s = settingsFragment.getString(R.string.reminder);
                Intrinsics.checkNotNullExpressionValue(s, "getString(RU.string.reminder)");
                String s2 = settingsFragment.getString(R.string.health_connect_install_tip);
                Intrinsics.checkNotNullExpressionValue(s2, "getString(RU.string.health_connect_install_tip)");
                CommonDialog d = settingsFragment.getDialog(mActivity, s, s2);
                String okText = AppGlobals.getContext().getResources().getString(R.string.ok);
                Intrinsics.checkNotNullExpressionValue(okText, "getContext().resources.getString(id)");
                // setPositive and setSingle are chained on the dialog from getDialog; the returned
                // single is the object that gets colored, given the listener and shown.
                CommonDialog single = d.setPositive(okText).setSingle(true);
                settingsFragment.setDiologColor(single);
                single.setOnClickBottomListener(new HealthConnectInstallDialogListener(settingsFragment, single));
                single.setSingle(true);
                single.show();
                return;
            case 5:
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                settingsFragment.startTo(settingsFragment.getMActivity(), GoogleFitActivity.class);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                settingsFragment.startTo(settingsFragment.getMActivity(), HelpActivity.class, false);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                settingsFragment.startTo(LawSettingsActivity.class);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                // Indexes 8 and 24 make the same showWithdrawDialog call but hand it different
                // action objects: ResetDataAction here and RefreshAction there.
                settingsFragment.showWithdrawDialog(new ResetDataAction(settingsFragment));
                return;
            case 9:
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                settingsFragment.startTo(settingsFragment.getMActivity(), ConnectActivity.class, false);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                settingsFragment.startTo(settingsFragment.getMActivity(), ConnectActivity.class, false);
                return;
            case 11:
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                // The default message is replaced when v0_2.h().k() returns false, so the dialog
                // text is decided by that check at click time.
                String message = settingsFragment.getString(R.string.disconnect_dialog_message);
                Intrinsics.checkNotNullExpressionValue(message, "getString(RU.string.disconnect_dialog_message)");
                if (!v0_2.h().k()) {
                    message = settingsFragment.getString(R.string.disconnect_unconnected_device_message);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(RU.string.disc\u2026connected_device_message)");
                }
                Context mActivity2 = settingsFragment.getMActivity();
                String s3 = settingsFragment.getString(R.string.setting_disconnected);
                Intrinsics.checkNotNullExpressionValue(s3, "getString(RU.string.setting_disconnected)");
                CommonDialog main = settingsFragment.getDialog(mActivity2, s3, message);
                settingsFragment.setDiologColor(main);
                // Index 11 pairs this dialog with DisconnectConfirmListener, whose OK refreshes
                // the connection and battery views; index 27 builds the same dialog but attaches
                // DisconnectAndRestartListener.
                main.setOnClickBottomListener(new DisconnectConfirmListener(settingsFragment, main));
                main.show();
                return;
            case 12:
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                settingsFragment.startTo(WatchSettingsActivity.class);
                return;
            case 13:
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                settingsFragment.startTo(HealthSettingsActivity.class);
                return;
            case 14:
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                settingsFragment.startTo(ApplicationSettingsActivity.class);
                return;
            case 15:
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                // The third startTo argument is true for the notification and weather screens and
                // false for the other three-argument calls here; its effect lies inside startTo.
                settingsFragment.startTo(settingsFragment.getMActivity(), NotifiManagerActivity.class, true);
                return;
            case 16:
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                settingsFragment.startTo(settingsFragment.getMActivity(), WeatherSelectActivity.class, true);
                return;
            case 17:
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                // Index 17 opens HealthSettingsActivity through the three-argument startTo with
                // false, while 13 and the default branch use the one-argument form.
                settingsFragment.startTo(settingsFragment.getMActivity(), HealthSettingsActivity.class, false);
                return;
            case 18:
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                settingsFragment.startTo(settingsFragment.getMActivity(), UserInfoActivity.class, false);
                return;
            case 19:
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                settingsFragment.startTo(settingsFragment.getMActivity(), GoogleFitActivity.class);
                return;
            case 20:
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                settingsFragment.startTo(settingsFragment.getMActivity(), HelpActivity.class, false);
                return;
            case 21:
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                // The converted URL is written back to userManualUrl, so later clicks pass the
                // stored result to needsConversion instead of the first value.
                if (ColorUtils.needsConversion(settingsFragment.userManualUrl)) {
                    settingsFragment.userManualUrl = ColorUtils.convertUrl(settingsFragment.userManualUrl, false);
                }
                Intent manualIntent = new Intent(settingsFragment.getContext(), WebViewActivity.class);
                // WebViewActivity receives its URL under DownloadDirs.EXTRA_URL and its title
                // under activity_action_title; the privacy branch below adds url_type "PP" on top
                // of these two.
                manualIntent.putExtra(DownloadDirs.EXTRA_URL, settingsFragment.userManualUrl);
                String manualTitle = AppGlobals.getContext().getResources().getString(R.string.settings_manual);
                Intrinsics.checkNotNullExpressionValue(manualTitle, "getContext().resources.getString(id)");
                manualIntent.putExtra("activity_action_title", manualTitle);
                settingsFragment.startActivity(manualIntent);
                return;
            case 22:
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                Intent privacyIntent = new Intent(settingsFragment.getContext(), WebViewActivity.class);
                // The privacy URL is fetched on every click instead of being kept in a field like
                // the manual URL.
                privacyIntent.putExtra(DownloadDirs.EXTRA_URL, ColorUtils.getPrivacyPolicyUrl());
                String privacyTitle = AppGlobals.getContext().getResources().getString(R.string.settings_privacy_policy);
                Intrinsics.checkNotNullExpressionValue(privacyTitle, "getContext().resources.getString(id)");
                privacyIntent.putExtra("activity_action_title", privacyTitle);
                privacyIntent.putExtra("url_type", "PP");
                settingsFragment.startActivity(privacyIntent);
                return;
            case 23:
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                settingsFragment.startTo(LawSettingsActivity.class);
                return;
            case 24:
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                settingsFragment.showWithdrawDialog(new RefreshAction(settingsFragment));
                return;
            case 25:
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                settingsFragment.startTo(settingsFragment.getMActivity(), PhysiologyGoalsSettingActivity.class, false);
                return;
            case 26:
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                settingsFragment.startTo(settingsFragment.getMActivity(), ConnectActivity.class, false);
                return;
            case 27:
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                String message2 = settingsFragment.getString(R.string.disconnect_dialog_message);
                Intrinsics.checkNotNullExpressionValue(message2, "getString(RU.string.disconnect_dialog_message)");
                if (!v0_2.h().k()) {
                    message2 = settingsFragment.getString(R.string.disconnect_unconnected_device_message);
                    Intrinsics.checkNotNullExpressionValue(message2, "getString(RU.string.disc\u2026connected_device_message)");
                }
                Context mActivity3 = settingsFragment.getMActivity();
                String s4 = settingsFragment.getString(R.string.setting_disconnected);
                Intrinsics.checkNotNullExpressionValue(s4, "getString(RU.string.setting_disconnected)");
                CommonDialog main2 = settingsFragment.getDialog(mActivity3, s4, message2);
                settingsFragment.setDiologColor(main2);
                main2.setOnClickBottomListener(new DisconnectAndRestartListener(settingsFragment, main2));
                main2.show();
                return;
            case 28:
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                settingsFragment.startTo(WatchSettingsActivity.class);
                return;
            default:
                // Reached by 29 and by any index not listed above; it opens the same screen as
                // index 13.
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                settingsFragment.startTo(HealthSettingsActivity.class);
                return;
        }
    }
}
