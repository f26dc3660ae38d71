// Stand-in for the Veepoo watch SDK's DeviceTimeSetting (com.veepoo.protocol, not served): the time sent to the watch.
package com.veepoo.protocol.model.settings;

public class DeviceTimeSetting {
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;
    private int second;
    private com.veepoo.protocol.model.enums.ETimeMode timeMode;

    public DeviceTimeSetting(int year, int month, int day, int hour, int minute, int second, com.veepoo.protocol.model.enums.ETimeMode timeMode) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
        this.timeMode = timeMode;
    }

    @Override
    public String toString() {
        return "DeviceTimeSetting{" + "year=" + year + ", " + "month=" + month + ", " + "day=" + day + ", " + "hour=" + hour + ", " + "minute=" + minute + ", " + "second=" + second + ", " + "timeMode=" + timeMode + "}";
    }
}
