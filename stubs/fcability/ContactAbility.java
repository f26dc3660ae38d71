// Stand-in for the Fc SDK's contact ability (fcability, not served): the features the watch reported, the link
// to send over, and the contacts the watch took last.
package fcability;

import app.bluetooth.BleOperation;
import app.fc.connector.FcConnector;

import feature.DeviceInfo;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

public final class ContactAbility {
    public final DeviceInfo config;
    public final Connector connector;
    // The watch takes the next contact list from this time on; 0 means at once.
    public volatile long nextSyncTime;
    public volatile List<Object> contacts = new ArrayList<>();

    public ContactAbility(FcConnector connector) {
        this.config = connector.preferenceStore.deviceInfo;
        this.connector = new Connector(connector);
    }

    public static final class Connector {
        private final FcConnector connector;

        Connector(FcConnector connector) {
            this.connector = connector;
        }

        public Observable operation(BleOperation operation) {
            return connector.sendOperation(operation);
        }
    }
}
