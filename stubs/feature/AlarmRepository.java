// Stand-in for the Fc SDK's device handler (not served): the watch's settings such as alarms, kept beside the
// device store.
package feature;

import app.fc.connector.FcConnector;

public final class AlarmRepository {
    public final FcConnector connector;
    public final PreferenceStore preferenceStore;
    /** The payload of the last alarm packet the watch sent. */
    public byte[] lastPayload;

    public AlarmRepository(FcConnector connector, PreferenceStore preferenceStore) {
        this.connector = connector;
        this.preferenceStore = preferenceStore;
    }

    public PreferenceStore getStore() {
        return preferenceStore;
    }
}
