/*
 * Holds a GATT connection's state as public fields that connect and reconnect steps read and write
 * directly, along with the adapter, context and parameters they need. updateState is the only
 * method that changes gattState, initialize only stores the context, and getRemoteDevice resolves
 * an address through the adapter.
 */
package dfuclient;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;

import com.realsil.sdk.dfu.exception.ConnectionException;

/**
 * The Realsil DFU SDK's GATT client under the name RunnableTask's merged connect and reconnect
 * steps (kinds 7 and 8) use. Nothing in this app builds one; it has only what those steps read,
 * and no link is made here.
 */
public final class GattDfuClient {
    /**
     * connectionState and gattState are kept apart: updateState writes gattState only.
     */
    public int connectionState;
    /** The GATT state (536 connected, 537 discovering, 540 reading the protocol type). */
    public int gattState;
    public String deviceAddress;
    public BluetoothGatt bluetoothGatt;
    public BluetoothAdapter bluetoothAdapter;
    public ConnectParams connectParams;
    public boolean verbose;
    public boolean debug;
    /**
     * Final and created with the client, so every holder of this client sees the same monitor
     * object.
     */
    public final Object lock = new Object();
    public boolean servicesDiscovered;
    public BluetoothGattCharacteristic protocolTypeCharacteristic;
    public Object dfu;
    public Context context;
    public int reconnectTimes;

    /** Connects [address]; no link is made here. */
    public boolean connect(String address) {
        return false;
    }

    public void updateState(int state) {
        gattState = state;
    }

    /**
     * Returns null when bluetoothAdapter is unset; otherwise a malformed address makes the adapter
     * throw IllegalArgumentException.
     */
    public BluetoothDevice getRemoteDevice(String address) {
        return bluetoothAdapter == null ? null : bluetoothAdapter.getRemoteDevice(address);
    }

    public boolean isActive() {
        return false;
    }

    public void onError(ConnectionException exception) {
    }

    public void disconnect() {
    }

    public void setProtocolType(int type) {
    }

    public void initialize(Context context) {
        this.context = context;
    }

    public static final class ConnectParams {
        public boolean refreshCache;
    }
}
