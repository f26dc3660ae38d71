// Stand-in for the Fc SDK's device settings client (not served): sends setting requests over its channel, the
// connector.
package feature;

import app.fc.connector.FcConnector;

import event.IntegerEvent;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

public final class DeviceConfig {
    public final FcConnector channel;
    public final PreferenceStore preferenceStore;
    private final PublishSubject<IntegerEvent> events = PublishSubject.create();

    public DeviceConfig(FcConnector connector, PreferenceStore preferenceStore) {
        this.channel = connector;
        this.preferenceStore = preferenceStore;
    }

    // The events the watch sends (find phone, camera, music...); none until a watch sends one.
    public Observable<IntegerEvent> observeEvents() {
        return events;
    }
}
