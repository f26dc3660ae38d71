// Stand-in for the Veepoo watch SDK's SleepData (com.veepoo.protocol, not served): one night of sleep.
package com.veepoo.protocol.model.datas;

public class SleepData {
    private String date;
    private String sleepLine;
    // Minutes of deep, light and all sleep of the night, and when it began and ended.
    private int deepSleepTime;
    private int lowSleepTime;
    private int allSleepTime;
    private TimeData sleepDown;
    private TimeData sleepUp;

    public int getDeepSleepTime() {
        return deepSleepTime;
    }

    public int getLowSleepTime() {
        return lowSleepTime;
    }

    public int getAllSleepTime() {
        return allSleepTime;
    }

    public TimeData getSleepDown() {
        return sleepDown;
    }

    public TimeData getSleepUp() {
        return sleepUp;
    }

    public String getDate() {
        return date;
    }

    public String getSleepLine() {
        return sleepLine;
    }
}
