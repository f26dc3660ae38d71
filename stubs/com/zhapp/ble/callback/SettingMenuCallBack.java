// Stand-in for the ZH watch SDK's SettingMenuCallBack (com.zhapp.ble, not served): settings reported by the watch.
package com.zhapp.ble.callback;

public interface SettingMenuCallBack {
}
