// Stand-in for the ZH watch SDK's RingHealthScoreBean (com.zhapp.ble, not served): a record of the watch.
package com.zhapp.ble.bean;

public class RingHealthScoreBean {
}
