/*
 * Clickable text span that opens the in-app web view on the Health Connect FAQ address, passed in
 * the intent under DownloadDirs.URL_KEY.
 */
package com.dradanor.orunningplus.function.googleFit;

import constants.DownloadDirs;
import android.content.Context;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.dradanor.orunningplus.ApplicationCompanion;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.function.web.WebViewActivity;
import com.dradanor.orunningplus.utils.UrlUtils;

public final class HealthConnectPrivacySpan extends ClickableSpan {
    @Override
    public void onClick(View v) {
        nn.b.j(v, "p0");
        f9.e_2.p("点击事件");
        OSportApplication.Companion.getClass();
        Context appContext = ApplicationCompanion.getContext();
        // The intent targets WebViewActivity from the application context but is started from the
        // stored activity. That places the web page on the activity's own back stack, and starting
        // from an activity needs no new-task flag.
        Intent intent = new Intent(appContext, WebViewActivity.class);
        intent.putExtra(DownloadDirs.URL_KEY, UrlUtils.getHealthConnectFaqUrl());
        activity.startActivity(intent);
    }

    public final HealthConnectSettingActivity activity;

    public HealthConnectPrivacySpan(HealthConnectSettingActivity healthconnectsettingactivity) {
        activity = healthconnectsettingactivity;
    }
}
