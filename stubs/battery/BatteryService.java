// Stand-in for the Fc SDK's battery service (not served): the watch's battery level. The battery request packet is
// not known here, so a request waits for an answer that the stand-in watch never sends.
package battery;

import app.fc.connector.FcConnector;

import io.reactivex.rxjava3.core.Single;

public final class BatteryService {
    public final FcConnector connector;

    public BatteryService(FcConnector connector) {
        this.connector = connector;
    }

    public Single requestBattery() {
        return Single.never();
    }
}
