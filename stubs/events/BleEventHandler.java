// Stand-in for the Fc SDK's BLE event handler (not served): the connector's link events.
package events;

import app.fc.connector.FcConnector;

public final class BleEventHandler {
    public final FcConnector connector;

    public BleEventHandler(FcConnector connector) {
        this.connector = connector;
    }
}
