// Stand-in for the ZH watch SDK's BindDeviceStateCallBack (com.zhapp.ble, not served): result of binding.
package com.zhapp.ble.callback;

import com.zhapp.ble.bean.BindDeviceBean;

public interface BindDeviceStateCallBack {
    void onDeviceInfo(BindDeviceBean bindDeviceBean);
}
