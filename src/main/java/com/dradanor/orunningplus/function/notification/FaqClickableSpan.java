/*
 * A clickable span that opens WebViewActivity on the FAQ notification URL when tapped.
 */
package com.dradanor.orunningplus.function.notification;

import android.content.Context;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.dradanor.orunningplus.AppGlobals;
import com.dradanor.orunningplus.function.web.WebViewActivity;
import com.dradanor.orunningplus.utils.AppDataSyncHelper;

import constants.DownloadDirs;
import app.log.AppHelper;

public final class FaqClickableSpan extends ClickableSpan {

   public final NotifiManagerActivity activity;

    public FaqClickableSpan(NotifiManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        AppHelper.logDebug("点击事件");
        Context context = AppGlobals.getAppContext();
        Intent intent = new Intent(context, WebViewActivity.class);
        // The URL is read from AppDataSyncHelper at click time, so a later change is picked up
        // without recreating the span.
        intent.putExtra(DownloadDirs.URL_KEY, AppDataSyncHelper.getFaqNotificationUrl());
        // Starting through the activity rather than the application context keeps the web page in
        // the activity's task.
        activity.startActivity(intent);
    }
}
