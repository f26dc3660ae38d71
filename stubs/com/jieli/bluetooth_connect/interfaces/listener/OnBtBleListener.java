// Stand-in for the JieLi Bluetooth SDK's OnBtBleListener (com.jieli, not served): BLE events of the classic Bluetooth
// manager.
package com.jieli.bluetooth_connect.interfaces.listener;

public interface OnBtBleListener {
}
