// Stand-in for the ZH watch SDK's UnbindDeviceCallBack (com.zhapp.ble, not served): result of unbinding.
package com.zhapp.ble.callback;

public interface UnbindDeviceCallBack {
    void unbindDeviceSuccess();
}
