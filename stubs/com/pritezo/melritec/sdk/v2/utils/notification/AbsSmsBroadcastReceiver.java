// Stand-in for the melritec Fc SDK's AbsSmsBroadcastReceiver (com.pritezo, not served): forwards received SMS to the
// watch as notifications of type 1 (SMS), titled with the sender, while isSmsEnabled says so.
package com.pritezo.melritec.sdk.v2.utils.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dradanor.orunningplus.manager.DispatchRunnable;

import sdk.SdkProvider;

public abstract class AbsSmsBroadcastReceiver extends BroadcastReceiver {

    public abstract SdkProvider getSdk();

    public abstract boolean isSmsEnabled(Context context);

    public final SdkProvider b() {
        return getSdk();
    }

    // The messages are read and grouped by sender off the main thread (DispatchRunnable type 2).
    @Override
    public void onReceive(Context context, Intent intent) {
        if ("android.provider.Telephony.SMS_RECEIVED".equals(intent.getAction()) && isSmsEnabled(context)) {
            new Thread(new DispatchRunnable(this, context, 2, intent), "Fc#SMS").start();
        }
    }

    public static void a(SdkProvider sdk, Context context, String address, String body) {
        sdk.getConnector().notifications().send(1, address, body).build().execute();
    }
}
