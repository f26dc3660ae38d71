// Stand-in for the ZH watch SDK's BindDeviceBean (com.zhapp.ble, not served): result of binding.
package com.zhapp.ble.bean;

public class BindDeviceBean {
    public boolean deviceVerify;

    @Override
    public String toString() {
        return "BindDeviceBean{deviceVerify=" + deviceVerify + "}";
    }
}
