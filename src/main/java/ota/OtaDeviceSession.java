/*
 * Holds the BLE state for one upgrade: the connector's ConnectionManager, its RxBleConnection, and
 * an OtaPacketWriter sized to that connection's MTU. setupSession must run before the writer
 * exists. OtaDfuErrorHandler runs it again after a disconnect to rebuild the writer from the
 * connector's current connection. The static UUIDs name the service and characteristics the
 * selectors look up, and progressSubject carries OtaResult updates from the writer.
 */
package ota;

import connection.ConnectionManager;

import app.fc.connector.FcConnector;

import com.polidea.rxandroidble3.RxBleConnection;

import java.util.UUID;

import logging.LogPrinter;
import logging.Logs;

public final class OtaDeviceSession {

    public static final UUID serviceUuid = UUID.fromString("00009966-3c17-d293-8e48-14fe2e4da212");
    public static final UUID writeCharUuid = UUID.fromString("0000ffb1-0000-1000-8000-00805f9b34fb");
    public static final UUID notifyCharUuid = UUID.fromString("0000ffb2-0000-1000-8000-00805f9b34fb");
    /**
     * This field is static, so progress from every session goes to the same subject. As a
     * BehaviorSubject, it replays the last result to new subscribers.
     */
    public static io.reactivex.rxjava3.subjects.BehaviorSubject progressSubject = io.reactivex.rxjava3.subjects.BehaviorSubject.create();

    public final FcConnector connector;
    public RxBleConnection rxConnection;
    public ConnectionManager connectionState;
    public OtaPacketWriter packetWriter;

    public OtaDeviceSession(FcConnector connector) {
        this.connector = connector;
    }

    public final void setupSession() {
        connectionState = connector.connector;
        this.rxConnection = connectionState != null ? connectionState.bleConnection : null;
        Logs.INSTANCE.tag("Fc#OtaManager===");
        LogPrinter.logConnection();
        RxBleConnection connection = this.rxConnection;

        // With no connection, the previous packetWriter is left as it was rather than cleared.
        if (connection == null) return;
        var localBleOperation = this.connectionState;
        if (localBleOperation != null) {
            int mtu = connection.getMtu();
            // Each call builds a fresh writer, dropping the old writer's buffers, counters and
            // cancelSubject.
            packetWriter = new OtaPacketWriter(connection, mtu);
        }
    }
}
