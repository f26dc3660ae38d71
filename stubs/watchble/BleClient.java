// Stand-in for the YC watch SDK's BLE client (renamed package watchble, not served): connects only to a device a scan
// reported (RxBleClient stand-in) and tells CommandManager's listeners the link state; callbacks registered for the
// watch's own reports are kept, but the watch sends none. The stand-in watch advertises the service SERVICE_UUID.
package watchble;

import android.util.SparseArray;

import com.polidea.rxandroidble3.RxBleClient;

import java.util.ArrayList;

import watchsdk.BleConnectCallback;
import watchsdk.CommandManager;
import watchsdk.UICallBack;

public final class BleClient {
    // The service the stand-in YC watch advertises (a value of the stand-in's own).
    public static final java.util.UUID SERVICE_UUID = java.util.UUID.fromString("01ab29a8-30c2-4ca6-bcb7-8a2a066c24e2");

    public static final int STATE_DISCONNECTED = 0;
    public static final int STATE_CONNECTING = 1;
    public static final int STATE_CONNECTED = 10;

    private static final SparseArray<UICallBack> reportCallbacks = new SparseArray<>();
    private static int state = STATE_DISCONNECTED;

    private BleClient() {
    }

    public static boolean isConnected() {
        return state == STATE_CONNECTED;
    }

    public static void connect(String address) {
        setState(STATE_CONNECTING);
        setState(address != null && RxBleClient.isScannedDevice(address) ? STATE_CONNECTED : STATE_DISCONNECTED);
    }

    /** Drops the link when it is up. */
    public static void disconnect() {
        if (state != STATE_DISCONNECTED) {
            setState(STATE_DISCONNECTED);
        }
    }

    static void setState(int newState) {
        state = newState;
        ArrayList<BleConnectCallback> listeners = CommandManager.getInstance().listeners;
        if (listeners != null) {
            for (BleConnectCallback listener : new ArrayList<>(listeners)) {
                listener.onConnectState(newState);
            }
        }
    }

    /** Drops the commands still waiting; commands are answered at once, so none wait. */
    public static void clearQueue() {
    }

    public static void registerCallback(int dataType, UICallBack callback) {
        reportCallbacks.put(dataType, callback);
    }

    public static void removeListener(BleConnectCallback listener) {
        ArrayList<BleConnectCallback> listeners = CommandManager.getInstance().listeners;
        if (listeners != null) {
            listeners.remove(listener);
        }
    }
}
