// Stand-in for the ZH watch SDK's RealTimeHeartRateConfigBean (com.zhapp.ble, not served): live heart rate setting.
package com.zhapp.ble.bean;

public class RealTimeHeartRateConfigBean {
    public boolean isEnable;
    public int interval;
    public int duration;

    public RealTimeHeartRateConfigBean(boolean isEnable, int interval, int duration) {
        this.isEnable = isEnable;
        this.interval = interval;
        this.duration = duration;
    }
}
