// Stand-in for the CRP watch SDK's CRPDrinkWaterPeriodInfo (com.crrepa.ble, not served): drink water reminder.
package com.crrepa.ble.conn.bean;

public class CRPDrinkWaterPeriodInfo {
    private boolean isEnable;
    private int startHour;
    private int startMinute;
    private int count;
    private int period;
    private int currentCups;

    public void setEnable(boolean enable) {
        this.isEnable = enable;
    }

    public void setStartHour(int startHour) {
        this.startHour = startHour;
    }

    public void setStartMinute(int startMinute) {
        this.startMinute = startMinute;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public int getStartHour() {
        return startHour;
    }

    public int getStartMinute() {
        return startMinute;
    }

    public int getCount() {
        return count;
    }

    public int getPeriod() {
        return period;
    }

    public int getCurrentCups() {
        return currentCups;
    }

    @Override
    public String toString() {
        return "CRPDrinkWaterPeriodInfo{" + "isEnable=" + isEnable + ", " + "startHour=" + startHour + ", " + "startMinute=" + startMinute + ", " + "count=" + count + ", " + "period=" + period + ", " + "currentCups=" + currentCups + "}";
    }
}
