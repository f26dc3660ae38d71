/*
 * One View.OnClickListener class serves many controls of StartSportFragment; the variant fixed at
 * construction selects the action. Most variants open an activity through the fragment's startTo
 * or startActivity, with an extra that picks a mode. Case 0 uses startActivityForResult instead.
 * Other variants hide or toggle layouts. Case 2 gates the plan reminders on calendar permissions.
 */
package com.dradanor.orunningplus.function.main.startSport;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dradanor.orunningplus.AppGlobals;
import com.dradanor.orunningplus.function.connect.ConnectActivity;
import com.dradanor.orunningplus.function.plan.InitializeRunningActivity;
import com.dradanor.orunningplus.function.plan.IntroductoryRunningPlanActivity;
import com.dradanor.orunningplus.function.web.WebViewActivity;
import com.dradanor.orunningplus.utils.ColorUtils;
import com.dradanor.orunningplus.utils.PreferenceStore;
import com.dradanor.orunningplus.utils.RemoteConfigUtils;

import constants.DownloadDirs;
import app.log.AppHelper;
import kotlin.Lazy;
import com.dradanor.orunningplus.R;

import java.util.Locale;

public final class StartSportClickListener implements View.OnClickListener {
    public final int variant;
    public final StartSportFragment fragment;

    public StartSportClickListener(StartSportFragment startSportFragment, int i) {
        this.variant = i;
        this.fragment = startSportFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                nn.b.j(this.fragment, "this$0");
                // Request code 1 identifies this ManagerSportActivity launch when its result
                // returns to the fragment.
                this.fragment.startActivityForResult(new Intent(this.fragment.getActivity(), (Class<?>) ManagerSportActivity.class), 1);
                return;
            case 1:
                nn.b.j(this.fragment, "this$0");
                // Case 1 opens the introductory running plan through startTo rather than
                // startActivity.
                this.fragment.startTo(new Intent(this.fragment.getActivity(), (Class<?>) IntroductoryRunningPlanActivity.class));
                return;
            case 2:
                nn.b.j(this.fragment, "this$0");
                // The permission layout is hidden first, so it ends up hidden whichever branch the
                // check takes.
                this.fragment.getMBind().permissionLayout.setVisibility(View.GONE);
                // Both calendar permissions must be granted before reminders are scheduled and
                // "setting_switch_plan" is stored as true.
                if (ContextCompat.checkSelfPermission(this.fragment.getMActivity(), "android.permission.READ_CALENDAR") != PackageManager.PERMISSION_DENIED && ContextCompat.checkSelfPermission(this.fragment.getMActivity(), "android.permission.WRITE_CALENDAR") != PackageManager.PERMISSION_DENIED) {
                    this.fragment.schedulePlanReminders();
                    this.fragment.scheduleWeekPlanReminders();
                    PreferenceStore.putAny(Boolean.TRUE, "setting_switch_plan");
                } else {
                    // Either calendar permission denied: the drive_syning_error text is shown as a
                    // toast and checkPermissionState runs. No reminders are scheduled and
                    // "setting_switch_plan" is left unchanged.
                    String string = AppGlobals.getAppContext().getResources().getString(R.string.drive_syning_error);
                    nn.b.i(string, "getContext().resources.getString(id)");
                    this.fragment.showToast(string);
                    this.fragment.checkPermissionState();
                }
                return;
            case 3:
                nn.b.j(this.fragment, "this$0");
                // Case 3 only hides the permission layout, with no permission check and no
                // preference write.
                this.fragment.getMBind().permissionLayout.setVisibility(View.GONE);
                return;
            case 4:
                nn.b.j(this.fragment, "this$0");
                // Case 4 opens the GPS-mode FAQ. A null MAC address becomes "" before
                // upper-casing, and Locale.ROOT keeps the case conversion independent of the
                // device language.
                String mac = AppHelper.getDeviceManager().getDeviceInfo().getMacAddress();
                String url = "";
                String macOrEmpty = mac == null ? "" : mac;
                Locale locale = Locale.ROOT;
                nn.b.i(locale, "ROOT");
                String upperCase = macOrEmpty.toUpperCase(locale);
                nn.b.i(upperCase, "toUpperCase(...)");
                new kotlin.text.Regex("\\s").replace(upperCase, "");
                // If the "faq_gpsmode_url" remote value is empty, url stays "" and WebViewActivity
                // is still started with it.
                String remoteConfig = RemoteConfigUtils.getRemoteConfig("faq_gpsmode_url");
                if (remoteConfig.length() > 0) {
                    // ColorUtils.needsFormat decides whether the remote value goes through
                    // formatUrl with false or is used unchanged.
                    if (ColorUtils.needsFormat(remoteConfig)) {
                        url = ColorUtils.formatUrl(remoteConfig, false);
                    } else {
                        url = remoteConfig;
                    }
                }
                AppHelper.logDebug("运动FAQ url：" + url);
                Intent faqIntent = new Intent(this.fragment.getActivity(), (Class<?>) WebViewActivity.class);
                faqIntent.putExtra(DownloadDirs.EXTRA_URL, url);
                this.fragment.startActivity(faqIntent);
                return;
            case 5:
                nn.b.j(this.fragment, "this$0");
                this.fragment.showLocationDialog();
                return;
            case 6:
                nn.b.j(this.fragment, "this$0");
                // Cases 6 and 7 open the same MotionSettingsActivity and differ only in
                // SETTINGS_TYPE: 1 here and 0 in case 7.
                Intent intent = new Intent(this.fragment.getActivity(), (Class<?>) MotionSettingsActivity.class);
                intent.putExtra("SETTINGS_TYPE", 1);
                this.fragment.startActivity(intent);
                return;
            case 7:
                nn.b.j(this.fragment, "this$0");
                Intent intent2 = new Intent(this.fragment.getActivity(), (Class<?>) MotionSettingsActivity.class);
                intent2.putExtra("SETTINGS_TYPE", 0);
                this.fragment.startActivity(intent2);
                return;
            case 8:
                nn.b.j(this.fragment, "this$0");
                // Case 8 opens ConnectActivity through startTo.
                this.fragment.startTo(new Intent(this.fragment.getActivity(), (Class<?>) ConnectActivity.class));
                return;
            case 9:
                nn.b.j(this.fragment, "this$0");
                // Cases 9, 10 and the default open InitializeRunningActivity through startTo with
                // TodayDataType 0, 1 and 2. The default branch also catches any variant above 11,
                // which therefore gets 2.
                Intent intent3 = new Intent(this.fragment.getActivity(), (Class<?>) InitializeRunningActivity.class);
                intent3.putExtra("TodayDataType", 0);
                this.fragment.startTo(intent3);
                return;
            case 10:
                nn.b.j(this.fragment, "this$0");
                Intent intent4 = new Intent(this.fragment.getActivity(), (Class<?>) InitializeRunningActivity.class);
                intent4.putExtra("TodayDataType", 1);
                this.fragment.startTo(intent4);
                return;
            case 11:
                nn.b.j(this.fragment, "this$0");
                // Toggles expandLayout between VISIBLE and GONE.
                if (this.fragment.getMBind().expandLayout.getVisibility() == View.VISIBLE) {
                    this.fragment.getMBind().expandLayout.setVisibility(View.GONE);
                    return;
                } else {
                    this.fragment.getMBind().expandLayout.setVisibility(View.VISIBLE);
                    return;
                }
            default:
                nn.b.j(this.fragment, "this$0");
                Intent intent5 = new Intent(this.fragment.getActivity(), (Class<?>) InitializeRunningActivity.class);
                intent5.putExtra("TodayDataType", 2);
                this.fragment.startTo(intent5);
                return;
        }
    }
}
