// Stand-in for the ZH watch SDK's SleepBean (com.zhapp.ble, not served): a night of sleep.
package com.zhapp.ble.bean;

import java.util.List;

public class SleepBean {
    public String date;
    public int lightSleepTime;
    public int rapidEyeMovementTime;
    public int deepSleepTime;
    public int awakeTime;
    public List<SleepDistributionData> list;

    public static class SleepDistributionData {
        public int sleepDistributionType;
        public int sleepDuration;
        public long startTimestamp;
    }
}
