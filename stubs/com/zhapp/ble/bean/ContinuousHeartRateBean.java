// Stand-in for the ZH watch SDK's ContinuousHeartRateBean (com.zhapp.ble, not served): heart rate values of a day.
package com.zhapp.ble.bean;

import java.util.List;

public class ContinuousHeartRateBean {
    public String date;
    public int continuousHeartRateFrequency;
    public List<Integer> heartRateData;
}
