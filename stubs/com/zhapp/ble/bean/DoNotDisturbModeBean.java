// Stand-in for the ZH watch SDK's DoNotDisturbModeBean (com.zhapp.ble, not served): do-not-disturb setting.
package com.zhapp.ble.bean;

public class DoNotDisturbModeBean {
    public boolean isSwitch;
    public boolean isSmartSwitch;
    public SettingTimeBean startTime;
    public SettingTimeBean endTime;
}
