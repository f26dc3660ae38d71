// Stand-in for the Fc SDK's ConnectorDispatcher (not served): dispatches the watch's requests.
package handlers;

import app.fc.connector.FcConnector;

import device.ConnectorDeviceProvider;

public final class ConnectorDispatcher {
    public final FcConnector connector;
    public final ConnectorDeviceProvider deviceProvider;

    public ConnectorDispatcher(FcConnector connector, ConnectorDeviceProvider deviceProvider) {
        this.connector = connector;
        this.deviceProvider = deviceProvider;
    }
}
