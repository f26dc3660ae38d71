// Stand-in for the CRP watch SDK's CRPDeviceBatteryListener (com.crrepa.ble, not served): battery level.
package com.crrepa.ble.conn.listener;

public interface CRPDeviceBatteryListener {
    void onDeviceBattery(int battery);

    void onSubscribe(boolean result);
}
