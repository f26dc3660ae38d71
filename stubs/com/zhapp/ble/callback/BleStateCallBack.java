// Stand-in for the ZH watch SDK's BleStateCallBack (com.zhapp.ble, not served): link state.
package com.zhapp.ble.callback;

public interface BleStateCallBack {
    void onConnectState(int state);
}
