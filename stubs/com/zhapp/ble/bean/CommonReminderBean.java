// Stand-in for the ZH watch SDK's CommonReminderBean (com.zhapp.ble, not served): a sedentary or drink reminder.
package com.zhapp.ble.bean;

public class CommonReminderBean {
    public boolean isOn;
    public boolean noDisturbInLaunch;
    public SettingTimeBean startTime;
    public SettingTimeBean endTime;
    public int frequency;
}
