// Stand-in for the Fc SDK's device provider (not served): the watch behind a connector.
package device;

import app.fc.connector.FcConnector;

public final class ConnectorDeviceProvider {
    public final FcConnector connector;

    public ConnectorDeviceProvider(FcConnector connector) {
        this.connector = connector;
    }
}
