// Stand-in for the ZH watch SDK's ContinuousTemperatureBean (com.zhapp.ble, not served): a record of the watch.
package com.zhapp.ble.bean;

public class ContinuousTemperatureBean {
}
