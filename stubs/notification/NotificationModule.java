// Stand-in for the Fc SDK's notification module (not served): forwards the phone's notifications to the watch.
package notification;

import android.app.Application;

import app.fc.connector.FcConnector;

import feature.PreferenceStore;

public final class NotificationModule {
    public final Application application;
    public final FcConnector connector;
    public final PreferenceStore preferenceStore;

    public NotificationModule(Application application, FcConnector connector, PreferenceStore preferenceStore) {
        this.application = application;
        this.connector = connector;
        this.preferenceStore = preferenceStore;
    }
}
