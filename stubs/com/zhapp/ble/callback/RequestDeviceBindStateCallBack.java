// Stand-in for the ZH watch SDK's RequestDeviceBindStateCallBack (com.zhapp.ble, not served): whether the watch is
// bound.
package com.zhapp.ble.callback;

public interface RequestDeviceBindStateCallBack {
    void onBindState(boolean bindState);
}
