/*
 * Makes a span of text open a fixed URL: a tap starts an ACTION_VIEW intent for it from the
 * connect activity, so an installed app that handles that URI shows it.
 */
package com.dradanor.orunningplus.function.connect;

import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

public final class ConnectUrlClickableSpan extends ClickableSpan {
    public final ConnectActivity activity;

    public final String url;

    public ConnectUrlClickableSpan(String url, ConnectActivity activity ) {
        super();
        this.url = url;
        this.activity = activity;
    }


    @Override
    public void onClick(View widget) {
        // Uri.parse does not validate the string; if no app can handle the URI, startActivity
        // throws ActivityNotFoundException.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        activity.startActivity(intent);
    }
}
