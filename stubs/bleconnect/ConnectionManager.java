// Stand-in for the YC watch SDK's connection manager (renamed package bleconnect, not served): drops the link to the
// watch.
package bleconnect;

import watchble.BleClient;

public final class ConnectionManager {
    private static final ConnectionManager INSTANCE = new ConnectionManager();

    public static ConnectionManager getInstance() {
        return INSTANCE;
    }

    public void disconnect() {
        BleClient.disconnect();
    }
}
