package app.melritec.ops;

import api.DeviceSession;

import checks.NullChecks;

import connector.DeviceConnector;

/**
 * Holds the connector and transport for one sync. nextDeadline is set by DeviceTaskRunnable kind
 * 0.
 */
public final class SyncSession {
    public final DeviceConnector connector;
    public final DeviceSession transport;
    public long nextDeadline;

    public SyncSession(DeviceConnector connector, DeviceSession deviceSession) {
        // Only connector is checked here; deviceSession is stored as given.
        NullChecks.checkParameter(connector, "connector");
        this.connector = connector;
        this.transport = deviceSession;
    }
}
