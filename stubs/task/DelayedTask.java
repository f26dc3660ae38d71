// Stand-in for the Fc SDK's delayed task queue (not served).
package task;

import app.fc.connector.FcConnector;

import feature.PreferenceStore;

public final class DelayedTask {
    public final FcConnector connector;
    public final PreferenceStore preferenceStore;
    public final int mode;

    public DelayedTask(FcConnector connector, PreferenceStore preferenceStore, int mode) {
        this.connector = connector;
        this.preferenceStore = preferenceStore;
        this.mode = mode;
    }
}
