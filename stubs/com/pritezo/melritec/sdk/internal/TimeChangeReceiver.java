// Stand-in for the melritec Fc SDK's TimeChangeReceiver (com.pritezo, not served): when the phone's clock, date or
// time zone changes, sets the linked watch's clock again. With no watch linked the operation fails and is dropped.
package com.pritezo.melritec.sdk.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.fc.connector.FcConnector;

import common.Consumers;

public final class TimeChangeReceiver extends BroadcastReceiver {
    public final FcConnector connector;

    public TimeChangeReceiver(FcConnector connector) {
        this.connector = connector;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        connector.sendOperation(connector.clockHelper).ignoreElements().subscribe(() -> { }, Consumers.IGNORE_ERROR);
    }
}
