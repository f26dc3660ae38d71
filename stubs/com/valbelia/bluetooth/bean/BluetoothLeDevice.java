// Stand-in for the com.valbelia watch SDK's BluetoothLeDevice (com.valbelia, not served): a device found by the SDK's
// own scan.
package com.valbelia.bluetooth.bean;

import android.bluetooth.BluetoothDevice;

public class BluetoothLeDevice {
    private final BluetoothDevice device;

    public BluetoothLeDevice(BluetoothDevice device) {
        this.device = device;
    }

    @Override
    public String toString() {
        return "BluetoothLeDevice{" + device + "}";
    }
}
