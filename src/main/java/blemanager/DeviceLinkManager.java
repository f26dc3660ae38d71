/*
 * A lazy singleton that holds public, mutable link fields for the retry and reconnect steps.
 * setState passes the state on to BleConnectionState, which keeps it, while notifyDisconnected,
 * connect and disconnect return without doing anything.
 */
package blemanager;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

import app.dispatch3.BleConnectionState;
import scancontrol.ScanController;

/**
 * The YC watch SDK's link manager under the name RunnableTask's merged retry and reconnect steps
 * (kinds 13 and 14) use. Nothing in this app starts those steps; it has only what they read, and
 * no link is made here.
 */
public final class DeviceLinkManager {
    private static DeviceLinkManager instance;

    public int retryCount;
    public boolean reconnecting;
    public boolean scanning;
    public String macAddress;
    public Context context;
    public Object listener;
    /**
     * The handler is built on the main Looper when the instance is made, so whatever it posts runs
     * on the UI thread, no matter which thread called getInstance.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public BluetoothAdapter bluetoothAdapter;
    public ArrayList<BluetoothDevice> scannedDevices;
    public ScanController scanController;
    public BluetoothAdapter.LeScanCallback leScanCallback;

    /**
     * synchronized makes the null check and the creation one atomic step, so concurrent first
     * calls all get the same instance.
     */
    public static synchronized DeviceLinkManager getInstance() {
        if (instance == null) {
            instance = new DeviceLinkManager();
        }
        return instance;
    }

    /** Tells [listener] the link is down; no listener is told here. */
    public static void notifyDisconnected(Object listener) {
    }

    public void setState(int state) {
        BleConnectionState.setState(state);
    }

    /** Connects [mac]; no link is made here. */
    public void connect(String mac, String name, boolean retry) {
    }

    public void disconnect() {
    }
}
