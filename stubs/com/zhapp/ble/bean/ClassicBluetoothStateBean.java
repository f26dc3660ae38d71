// Stand-in for the ZH watch SDK's ClassicBluetoothStateBean (com.zhapp.ble, not served): classic Bluetooth switches.
package com.zhapp.ble.bean;

public class ClassicBluetoothStateBean {
    public boolean isOpen;
    public boolean isAutoConnect;

    public ClassicBluetoothStateBean(boolean isOpen, boolean isAutoConnect) {
        this.isOpen = isOpen;
        this.isAutoConnect = isAutoConnect;
    }
}
