// Stand-in for the Fc SDK's device state handler (not served): follows the watch's reported state.
package device;

import app.fc.connector.FcConnector;

import feature.PreferenceStore;

public final class DeviceStateHandler {
    public final FcConnector connector;
    public final PreferenceStore preferenceStore;

    public DeviceStateHandler(FcConnector connector, PreferenceStore preferenceStore) {
        this.connector = connector;
        this.preferenceStore = preferenceStore;
    }
}
