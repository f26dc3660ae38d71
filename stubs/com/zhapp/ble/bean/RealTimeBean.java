// Stand-in for the ZH watch SDK's RealTimeBean (com.zhapp.ble, not served): live values.
package com.zhapp.ble.bean;

public class RealTimeBean {
    public String steps;
    public String distance;
    public String calories;
    public String heartRate;
    public String bloodOxygen;
    public String pressure;
}
