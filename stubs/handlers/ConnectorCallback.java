// Stand-in for the Fc SDK's ConnectorCallback (not served): the connector's callbacks to the app.
package handlers;

import app.fc.connector.FcConnector;

import device.ConnectorDeviceProvider;

public final class ConnectorCallback {
    public final FcConnector connector;
    public final ConnectorDeviceProvider deviceProvider;

    public ConnectorCallback(FcConnector connector, ConnectorDeviceProvider deviceProvider) {
        this.connector = connector;
        this.deviceProvider = deviceProvider;
    }
}
