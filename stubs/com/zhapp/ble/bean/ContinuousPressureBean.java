// Stand-in for the ZH watch SDK's ContinuousPressureBean (com.zhapp.ble, not served): stress values of a day.
package com.zhapp.ble.bean;

import java.util.List;

public class ContinuousPressureBean {
    public String date;
    public int pressureFrequency;
    public List<Integer> pressureData;
}
