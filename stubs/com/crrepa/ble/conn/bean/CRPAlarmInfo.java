// Stand-in for the CRP watch SDK's CRPAlarmInfo (com.crrepa.ble, not served): an alarm on the watch.
package com.crrepa.ble.conn.bean;

public class CRPAlarmInfo {
    private int hour;
    private int minute;
    private int repeatMode;
    private boolean isEnable;

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    public int getRepeatMode() {
        return repeatMode;
    }

    public boolean isEnable() {
        return isEnable;
    }

    @Override
    public String toString() {
        return "CRPAlarmInfo{" + "hour=" + hour + ", " + "minute=" + minute + ", " + "repeatMode=" + repeatMode + ", " + "isEnable=" + isEnable + "}";
    }
}
