// Stand-in for the Veepoo watch SDK's TextAlarm2Setting (com.veepoo.protocol, not served): a text alarm.
package com.veepoo.protocol.model.settings;

public class TextAlarm2Setting {
    private boolean isOpen;
    private String repeatStatus;
    private String unRepeatDate;
    private int alarmHour;
    private int alarmMinute;
    private String content;

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean isOpen) {
        this.isOpen = isOpen;
    }

    public String getRepeatStatus() {
        return repeatStatus;
    }

    public void setRepeatStatus(String repeatStatus) {
        this.repeatStatus = repeatStatus;
    }

    public String getUnRepeatDate() {
        return unRepeatDate;
    }

    public void setUnRepeatDate(String unRepeatDate) {
        this.unRepeatDate = unRepeatDate;
    }

    public int getAlarmHour() {
        return alarmHour;
    }

    public void setAlarmHour(int alarmHour) {
        this.alarmHour = alarmHour;
    }

    public int getAlarmMinute() {
        return alarmMinute;
    }

    public void setAlarmMinute(int alarmMinute) {
        this.alarmMinute = alarmMinute;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "TextAlarm2Setting{" + "isOpen=" + isOpen + ", " + "repeatStatus=" + repeatStatus + ", " + "unRepeatDate=" + unRepeatDate + ", " + "alarmHour=" + alarmHour + ", " + "alarmMinute=" + alarmMinute + ", " + "content=" + content + "}";
    }
}
