// Stand-in for the ZH watch SDK's OfflineTemperatureDataBean (com.zhapp.ble, not served): a record of the watch.
package com.zhapp.ble.bean;

public class OfflineTemperatureDataBean {
}
