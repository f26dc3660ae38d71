// Stand-in for the ZH watch SDK's WatchFaceInstallResultBean (com.zhapp.ble, not served): result of installing a dial.
package com.zhapp.ble.bean;

public class WatchFaceInstallResultBean {
    public int code;
}
