// Stand-in for the Fc SDK's transport (not served): the file transfer channel to the watch.
package transport;

import app.fc.connector.FcConnector;

import feature.PreferenceStore;

import system.ProcessLifecycleObserver;

public final class Transport {
    public final FcConnector connector;
    public final PreferenceStore preferenceStore;
    public final ProcessLifecycleObserver lifecycleObserver;
    public final boolean showDevices;

    public Transport(FcConnector connector, PreferenceStore preferenceStore, ProcessLifecycleObserver lifecycleObserver,
                     boolean showDevices) {
        this.connector = connector;
        this.preferenceStore = preferenceStore;
        this.lifecycleObserver = lifecycleObserver;
        this.showDevices = showDevices;
    }
}
