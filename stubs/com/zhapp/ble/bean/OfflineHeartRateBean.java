// Stand-in for the ZH watch SDK's OfflineHeartRateBean (com.zhapp.ble, not served): a record of the watch.
package com.zhapp.ble.bean;

public class OfflineHeartRateBean {
}
