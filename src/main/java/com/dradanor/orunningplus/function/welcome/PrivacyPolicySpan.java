/*
 * Makes a span of text open the privacy policy. A click builds an intent for WebViewActivity
 * carrying the policy URL and a title read from the settings_privacy_policy string, then starts it
 * from the held PrivacyPolicyActivity.
 */
package com.dradanor.orunningplus.function.welcome;

import android.content.Intent;
import android.content.res.Resources;
import android.text.style.ClickableSpan;
import android.view.View;

import com.dradanor.orunningplus.AppGlobals;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.function.web.WebViewActivity;
import com.dradanor.orunningplus.utils.ColorUtils;

import constants.DownloadDirs;
import app.log.AppHelper;
import com.dradanor.orunningplus.R;

public final class PrivacyPolicySpan extends ClickableSpan {
    public final PrivacyPolicyActivity activity;

    public PrivacyPolicySpan(PrivacyPolicyActivity privacyPolicyActivity) {
        this.activity = privacyPolicyActivity;
    }

    @Override // android.text.style.ClickableSpan
    public void onClick(View p0) {
        nn.b.j(p0, "p0");
        AppHelper.logDebug("点击事件");
        AppGlobals.Companion appGlobals = AppGlobals.Companion;
        appGlobals.getClass();
        // Opens the privacy policy in the in-app web view
        Intent intent = new Intent(AppGlobals.getAppContext(), (Class<?>) WebViewActivity.class);
        intent.putExtra(DownloadDirs.KEY_URL, ColorUtils.getPrivacyPolicyUrl());
        int strRes = R.string.settings_privacy_policy;
        appGlobals.getClass();
        Resources resources = AppGlobals.getAppContext().getResources();
        // The title is resolved to text here, so the receiving screen gets a string rather than a
        // resource id.
        String string = resources.getString(strRes);
        nn.b.i(string, "getContext().resources.getString(id)");
        intent.putExtra("activity_action_title", string);
        this.activity.startActivity(intent);
    }
}
