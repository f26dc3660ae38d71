// Stand-in for the Fc SDK's ConnectorService (not served): the connector's services.
package handlers;

import app.fc.connector.FcConnector;

import device.ConnectorDeviceProvider;

public final class ConnectorService {
    public final FcConnector connector;
    public final ConnectorDeviceProvider deviceProvider;

    public ConnectorService(FcConnector connector, ConnectorDeviceProvider deviceProvider) {
        this.connector = connector;
        this.deviceProvider = deviceProvider;
    }
}
