/*
 * Holds the connector and device session for a sync, plus a deadline in epoch milliseconds that
 * DeviceTaskRunnable kind 0 sets from a list's size.
 */
package app.melritec.ops;

import session.DeviceSession;

import kotlin.jvm.internal.Intrinsics;

import api.DeviceConnector;

public final class SyncSession {
    public final DeviceConnector connector;
    public final DeviceSession transport;
    public long nextDeadline;

    public SyncSession(DeviceConnector connector, DeviceSession deviceSession) {
        // Only the connector is null-checked; a null session is accepted as given.
        Intrinsics.checkNotNullParameter(connector, "connector");
        this.connector = connector;
        this.transport = deviceSession;
    }
}
