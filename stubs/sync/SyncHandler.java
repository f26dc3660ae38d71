// Stand-in for the Fc SDK's data sync handler (not served): syncs the watch's records once a watch is linked.
package sync;

import app.fc.connector.FcConnector;

import feature.PreferenceStore;

public final class SyncHandler {
    public final FcConnector connector;
    public final PreferenceStore preferenceStore;

    public SyncHandler(FcConnector connector, PreferenceStore preferenceStore) {
        this.connector = connector;
        this.preferenceStore = preferenceStore;
    }
}
