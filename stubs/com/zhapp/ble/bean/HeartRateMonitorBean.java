// Stand-in for the ZH watch SDK's HeartRateMonitorBean (com.zhapp.ble, not served): heart rate monitoring setting.
package com.zhapp.ble.bean;

public class HeartRateMonitorBean {
    public int mode;
    public boolean isWarning;
    public int warningValue;
    public boolean isSportWarning;
    public int sportWarningValue;
}
