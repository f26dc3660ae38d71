// Stand-in for the Fc SDK's data sync API (not served): the connector a sync talks through and the size of the
// data the watch holds.
package api;

import app.fc.connector.FcConnector;

public final class SyncApi {
    public final FcConnector connector;
    public int totalSize;

    public SyncApi(FcConnector connector) {
        this.connector = connector;
    }
}
