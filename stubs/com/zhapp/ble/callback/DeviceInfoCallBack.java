// Stand-in for the ZH watch SDK's DeviceInfoCallBack (com.zhapp.ble, not served): device info reported by the watch.
package com.zhapp.ble.callback;

public interface DeviceInfoCallBack {
    void onDeviceInfo(String firmwareVersion, int braceletType, int platformType);
}
