// Stand-in for the smart ring SDK's connector (package ring, not served): connects only to a ring a scan reported
// (RxBleClient stand-in) and answers the callback at once.
package ring;

import com.polidea.rxandroidble3.RxBleClient;

public final class RingConnector {
    private RingConnector() {
    }

    public static void connect(String address, RingConnectionCallback callback) {
        boolean found = address != null && RxBleClient.isScannedDevice(address);
        callback.onConnectionStateChanged(found ? 0 : 1);
    }
}
