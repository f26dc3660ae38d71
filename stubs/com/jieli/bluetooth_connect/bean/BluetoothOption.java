// Stand-in for the JieLi Bluetooth SDK's BluetoothOption (com.jieli, not served): options of the classic Bluetooth
// manager.
package com.jieli.bluetooth_connect.bean;

public class BluetoothOption {
    public static BluetoothOption createDefaultOption() {
        return new BluetoothOption();
    }
}
