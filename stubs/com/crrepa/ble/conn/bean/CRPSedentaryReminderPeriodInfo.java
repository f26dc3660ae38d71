// Stand-in for the CRP watch SDK's CRPSedentaryReminderPeriodInfo (com.crrepa.ble, not served): sedentary reminder period.
package com.crrepa.ble.conn.bean;

public class CRPSedentaryReminderPeriodInfo {
    private int startHour;
    private int endHour;
    private int period;
    private int steps;

    public void setStartHour(int startHour) {
        this.startHour = startHour;
    }

    public void setEndHour(int endHour) {
        this.endHour = endHour;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public int getStartHour() {
        return startHour;
    }

    public int getEndHour() {
        return endHour;
    }

    public int getPeriod() {
        return period;
    }

    public int getSteps() {
        return steps;
    }

    @Override
    public String toString() {
        return "CRPSedentaryReminderPeriodInfo{" + "startHour=" + startHour + ", " + "endHour=" + endHour + ", " + "period=" + period + ", " + "steps=" + steps + "}";
    }
}
