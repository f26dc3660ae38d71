package ota;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import app.fc.connector.FcConnector;

import dfu.FirmwareUpgrader;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;

import kotlin.Unit;

import logging.LogPrinter;
import logging.Logs;

/**
 * Implements FirmwareUpgrader around an OtaDeviceSession built from the connector. upgrade returns
 * an Observable whose subscribe logic, built with this upgrader and the file, runs on each
 * subscription. release fires the writer's cancelSubject to end notifications and then drops the
 * session. After that, OtaDfuErrorHandler skips its reconnect because the session is null.
 */
public final class OtaUpgrader implements FirmwareUpgrader {

    public final Context context;

    public OtaDeviceSession session;

    public OtaUpgrader(Context context, FcConnector connector) {
        this.context = context;
        this.session = new OtaDeviceSession(connector);
    }

    @Override
    public final Observable upgrade(File file, BluetoothDevice bluetoothDevice, boolean forceDfu) {
        var observable = Observable.create(new androidx.health.platform.client.impl.a_2(2, this, file));
        return observable;
    }

    @Override
    public final void release() {
        OtaDeviceSession session = this.session;
        if (session != null) {
            Logs.INSTANCE.tag("Fc#OtaManager===");
            LogPrinter.logEvent();
            OtaPacketWriter writer = session.packetWriter;
            if (writer != null) {
                io.reactivex.rxjava3.subjects.d cancelSubject = writer.cancelSubject;
                if (cancelSubject != null) {
                    cancelSubject.onNext(Unit.INSTANCE);
                }
            }
        }
        // Nulling the session after the cancel signal means a second release call does nothing.
        this.session = null;
    }
}
