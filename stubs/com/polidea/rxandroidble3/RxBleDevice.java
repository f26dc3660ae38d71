// Stand-in for RxAndroidBle 3's RxBleDevice (not served): the address and name a scan reported.
package com.polidea.rxandroidble3;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

public class RxBleDevice {
    private final String macAddress;
    private final String name;

    public RxBleDevice(String macAddress, String name) {
        this.macAddress = macAddress;
        this.name = name;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getName() {
        return name;
    }

    /**
     * Asks the default adapter each call; RxAndroidBle returns its stored device.
     */
    public BluetoothDevice getBluetoothDevice() {
        return BluetoothAdapter.getDefaultAdapter().getRemoteDevice(macAddress);
    }

    @Override
    public String toString() {
        return "RxBleDevice{" + macAddress + ", " + name + "}";
    }
}
