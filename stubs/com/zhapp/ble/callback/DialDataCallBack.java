// Stand-in for the ZH watch SDK's DialDataCallBack (com.zhapp.ble, not served): a dial file made by the SDK.
package com.zhapp.ble.callback;

public interface DialDataCallBack {
    void onDialData(byte[] data);
}
