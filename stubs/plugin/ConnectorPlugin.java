// Stand-in for the Fc SDK's connector plugin (not served).
package plugin;

import app.fc.connector.FcConnector;

public final class ConnectorPlugin {
    public final FcConnector connector;

    public ConnectorPlugin(FcConnector connector) {
        this.connector = connector;
    }
}
