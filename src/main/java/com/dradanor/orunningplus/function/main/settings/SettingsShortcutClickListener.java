/*
 * Routes taps on the settings shortcut entries, picked by the index given at construction, to
 * screens opened through SettingsFragment's startTo overloads. Indexes 0 to 2 open application
 * settings, notification management and weather selection, and any other index runs the Health
 * Connect branch. That branch checks the application's Health Connect status. It either opens the
 * Health Connect settings screen or shows a one-button install reminder.
 */
package com.dradanor.orunningplus.function.main.settings;

import android.content.Context;
import android.view.View;

import com.dradanor.orunningplus.AppGlobals;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.function.googleFit.HealthConnectSettingActivity;
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.ApplicationSettingsActivity;
import com.dradanor.orunningplus.function.notification.NotifiManagerActivity;
import com.dradanor.orunningplus.function.weather.WeatherSelectActivity;
import com.dradanor.orunningplus.view.CommonDialog;

import kotlin.jvm.internal.Intrinsics;

import com.dradanor.orunningplus.R;

public final class SettingsShortcutClickListener implements View.OnClickListener {
    /**
     * Values 0 to 2 pick a screen; 3, or any other value including a negative one, reaches the
     * default branch.
     */
    public final int index;
    public final SettingsFragment fragment;

    public SettingsShortcutClickListener(SettingsFragment settingsFragment, int i) {
        this.index = i;
        this.fragment = settingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SettingsFragment settingsFragment = this.fragment;
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                settingsFragment.startTo(ApplicationSettingsActivity.class);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                // true is passed here and for the weather screen, while the Health Connect screen
                // below gets false; the flag's effect lies inside startTo.
                settingsFragment.startTo(settingsFragment.getMActivity(), NotifiManagerActivity.class, true);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                settingsFragment.startTo(settingsFragment.getMActivity(), WeatherSelectActivity.class, true);
                return;
            default:
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                // Status 1 opens HealthConnectSettingActivity directly. Any other status, for
                // example 0, builds the reminder dialog with the install tip and a single OK
                // button.
                if (OSportApplication.Companion.getInstance().getHealthConnectConfig().getStatus() == 1) {
                    settingsFragment.startTo(settingsFragment.getMActivity(), HealthConnectSettingActivity.class, false);
                    return;
                }
                Context mActivity = settingsFragment.getMActivity();
                String string = settingsFragment.getString(R.string.reminder);
                Intrinsics.checkNotNullExpressionValue(string, "getString(RU.string.reminder)");
                String string2 = settingsFragment.getString(R.string.health_connect_install_tip);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(RU.string.health_connect_install_tip)");
                CommonDialog dialog = settingsFragment.getDialog(mActivity, string, string2);
                String okText = AppGlobals.getContext().getResources().getString(R.string.ok);
                Intrinsics.checkNotNullExpressionValue(okText, "getContext().resources.getString(id)");
                CommonDialog single = dialog.setPositive(okText).setSingle(true);
                settingsFragment.setDiologColor(single);
                // The flow matches index 4 of SettingsItemClickListener, except the button here
                // goes to HealthConnectInstallPromptListener instead of
                // HealthConnectInstallDialogListener.
                single.setOnClickBottomListener(new HealthConnectInstallPromptListener(settingsFragment, single));
                single.setSingle(true);
                single.show();
                return;
        }
    }
}
