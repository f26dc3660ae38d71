// Stand-in for the Fc SDK's connection manager (not served): the link to one watch. There is no radio here: a
// connect succeeds only for a device that a test or a run added with RxBleClient.addScannedDevice. The device stays
// remembered after the link drops, so it can be linked again.
package connection;

import com.polidea.rxandroidble3.RxBleClient;
import com.polidea.rxandroidble3.RxBleConnection;
import com.polidea.rxandroidble3.RxBleDevice;

import connectionstate.ConnectionState;
import connectionstate.DisconnectCause;

import disposal.ResourceHandle;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

public class ConnectionManager {
    public final String logTag;
    public final BehaviorSubject<ConnectionState> stateSubject = BehaviorSubject.createDefault(ConnectionState.DISCONNECTED);
    public RxBleDevice device;
    public DisconnectCause disconnectCause;
    public ResourceHandle connectionHandle;
    public RxBleConnection bleConnection;
    public int retryCount;
    public boolean disconnectRequested;

    public ConnectionManager(String logTag) {
        this.logTag = logTag;
    }

    public synchronized void setState(ConnectionState state) {
        stateSubject.onNext(state);
    }

    // Links to the device, or drops the link when device is null.
    public synchronized void connect(RxBleDevice device) {
        if (connectionHandle != null) {
            connectionHandle.dispose();
            connectionHandle = null;
        }
        bleConnection = null;
        if (device == null) {
            setState(ConnectionState.DISCONNECTED);
            return;
        }
        this.device = device;
        setState(ConnectionState.CONNECTING);
        if (RxBleClient.isScannedDevice(device.getMacAddress())) {
            connectionHandle = new ResourceHandle();
            retryCount = 0;
            setState(ConnectionState.CONNECTED);
        } else {
            retryCount++;
            setState(ConnectionState.DISCONNECTED);
        }
    }
}
