// Stand-in for the ZH watch SDK's ContinuousBloodOxygenBean (com.zhapp.ble, not served): blood oxygen values of a day.
package com.zhapp.ble.bean;

import java.util.List;

public class ContinuousBloodOxygenBean {
    public String date;
    public int bloodOxygenFrequency;
    public List<Integer> bloodOxygenData;
}
