// Stand-in for the ZH watch SDK's OverallDayMovementData (com.zhapp.ble, not served): a record of the watch.
package com.zhapp.ble.bean;

public class OverallDayMovementData {
}
