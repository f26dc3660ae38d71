/*
 * Relays the progress and outcome of an AGPS file upload onto the EventBus, as
 * "AGPS_SEND_PROGRESS" events carrying an integer and "AGPS_SEND_END" events carrying true on
 * success or false on timeout, so subscribers need no reference to the upload call. The class also
 * serves as an error consumer and a value supplier, and those two bodies have nothing to do with
 * the upload.
 */
package com.dradanor.orunningplus.manager;

import com.zhapp.ble.callback.UploadBigDataListener;


import org.greenrobot.eventbus.EventBus;
import flags.ValueSupplier;
import functions.ErrorConsumer;
import app.log.AppHelper;
import event.EventMessage;
import logging.Logger;
import logging.Logs;

public final class AgpsUploadListener implements UploadBigDataListener, ErrorConsumer, ValueSupplier {
    /**
     * The class holds no instance fields, so both shared instances behave identically and differ
     * only by identity.
     */
    public static final AgpsUploadListener defaultInstance = new AgpsUploadListener();
    public static final AgpsUploadListener secondaryInstance = new AgpsUploadListener();

    @Override
    public void onProgress(int current, int total) {
        androidx.health.connect.client.records.b.v("ZHManager upload agps file progress：", current, " ", total);
        double done = (double) current;
        double whole = (double) total;
        double scale = 100.0d;
        double percent = scale + ((done * 1.0d) / whole) * scale;
        AppHelper.logDebug( "ZHManager upload agps file progress: " + percent);
        // The int cast truncates the percentage toward zero before it is boxed into the event.
        EventBus.getDefault().post(new EventMessage("AGPS_SEND_PROGRESS", Integer.valueOf((int) percent)));
    }

    @Override
    public void onSuccess() {
        AppHelper.logDebug( "ZHManager upload agps file onSuccess ！");
        // Success and timeout post the same key, so subscribers tell them apart only by the
        // Boolean payload.
        EventBus.getDefault().post(new EventMessage((Object) "AGPS_SEND_END", (Object) Boolean.TRUE));
    }

    @Override
    public void onTimeout() {
        AppHelper.logError("ZHManager upload agps file timeout!");
        EventBus.getDefault().post(new EventMessage((Object) "AGPS_SEND_END", (Object) Boolean.FALSE));
    }

    @Override
    public Object get() {
        com.google.android.gms.internal.measurement.s9_2.b.get();
        // The preceding call's result is discarded, and the unboxed Boolean is boxed again to fit
        // the Object return type.
        return ((Boolean) com.google.android.gms.internal.measurement.u9_2.a.a()).booleanValue();
    }

    @Override
    public void accept(Object obj) {
        // The argument is ignored, and each call sets the log tag before reporting.
        Logs.tree.tag("Fc#Telephony");
        Logger.report();
    }
}
