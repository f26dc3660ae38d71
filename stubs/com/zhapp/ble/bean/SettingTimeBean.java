// Stand-in for the ZH watch SDK's SettingTimeBean (com.zhapp.ble, not served): an hour and minute.
package com.zhapp.ble.bean;

public class SettingTimeBean {
    public int hour;
    public int minuter;

    public SettingTimeBean(int hour, int minuter) {
        this.hour = hour;
        this.minuter = minuter;
    }
}
