// Stand-in for the JieLi Bluetooth SDK's BluetoothManager (com.jieli, not served): connects the classic (BR/EDR)
// profiles of a watch; only a device a scan reported (RxBleClient stand-in) connects.
package com.jieli.bluetooth_connect.impl;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import com.jieli.bluetooth_connect.bean.BluetoothOption;
import com.jieli.bluetooth_connect.interfaces.callback.BluetoothEventCallback;
import com.polidea.rxandroidble3.RxBleClient;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class BluetoothManager {
    public static final int CONNECTION_DISCONNECT = 0;
    public static final int CONNECTION_CONNECTING = 1;
    public static final int CONNECTION_CONNECTED = 2;

    private final Context context;
    private final BluetoothOption option;
    private final List<BluetoothEventCallback> callbacks = new ArrayList<>();
    private final Set<String> connected = new HashSet<>();

    public BluetoothManager(Context context, BluetoothOption option) {
        this.context = context;
        this.option = option;
    }

    // The SDK's own hook for a BLE write result; the stand-in writes nothing.
    public static void b(BluetoothDevice device, UUID service, UUID characteristic, boolean result, byte[] data) {
    }

    public void registerBluetoothCallback(BluetoothEventCallback callback) {
        callbacks.add(callback);
    }

    public int isConnectedByProfile(BluetoothDevice device) {
        return connected.contains(device.getAddress()) ? CONNECTION_CONNECTED : CONNECTION_DISCONNECT;
    }

    public void startConnectByBreProfiles(BluetoothDevice device) {
        boolean ok = RxBleClient.isScannedDevice(device.getAddress());
        if (ok) {
            connected.add(device.getAddress());
        }
        for (BluetoothEventCallback callback : callbacks) {
            callback.onBtDeviceConnectStatus(device, ok ? CONNECTION_CONNECTED : CONNECTION_DISCONNECT);
        }
    }

    // Data for a connected device is taken; the stand-in has no link to write it to.
    public boolean sendDataToDevice(BluetoothDevice device, byte[] data) {
        return connected.contains(device.getAddress());
    }

    public void disconnectByProfiles(BluetoothDevice device) {
        if (connected.remove(device.getAddress())) {
            for (BluetoothEventCallback callback : callbacks) {
                callback.onBtDeviceConnectStatus(device, CONNECTION_DISCONNECT);
            }
        }
    }
}
