// Stand-in for the ZH watch SDK's WorldClockBean (com.zhapp.ble, not served): a world clock sent to the watch.
package com.zhapp.ble.bean;

public class WorldClockBean {
    public String cityName;
    public int offset;
}
