// Stand-in for the ZH watch SDK's SportCallBack (com.zhapp.ble, not served): workouts reported by the watch.
package com.zhapp.ble.callback;

public interface SportCallBack {
}
