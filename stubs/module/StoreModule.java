// Stand-in for the Fc SDK's store module (not served): the watch's stored settings.
package module;

import app.fc.connector.FcConnector;

import feature.PreferenceStore;

public final class StoreModule {
    public final FcConnector connector;
    public final PreferenceStore preferenceStore;

    public StoreModule(FcConnector connector, PreferenceStore preferenceStore) {
        this.connector = connector;
        this.preferenceStore = preferenceStore;
    }
}
