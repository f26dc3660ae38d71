// Stand-in for the ZH watch SDK's DailyBean (com.zhapp.ble, not served): steps, distance and calories of a day.
package com.zhapp.ble.bean;

import java.util.List;

public class DailyBean {
    public String date;
    public List<Integer> stepsData;
    public List<Integer> distanceData;
    public List<Integer> calorieData;
}
