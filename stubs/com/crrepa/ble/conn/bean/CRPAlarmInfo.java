// Stand-in for the CRP watch SDK's CRPAlarmInfo (com.crrepa.ble, not served): an alarm on the watch, in the watch's
// alarm slot id.
package com.crrepa.ble.conn.bean;

public class CRPAlarmInfo {
    private int id;
    private int hour;
    private int minute;
    private int repeatMode;
    private boolean isEnable;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    public void setEnable(boolean enable) {
        this.isEnable = enable;
    }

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
        return "CRPAlarmInfo{" + "id=" + id + ", " + "hour=" + hour + ", " + "minute=" + minute + ", " + "repeatMode=" + repeatMode + ", " + "isEnable=" + isEnable + "}";
    }
}
