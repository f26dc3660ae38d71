// Stand-in for the CRP watch SDK's CRPStepsCategoryInfo (com.crrepa.ble, not served): steps by time slot.
package com.crrepa.ble.conn.bean;

public class CRPStepsCategoryInfo {
    private int dateType;
    private int timeInterval;
    private java.util.List<Integer> stepsList;

    public int getDateType() {
        return dateType;
    }

    public int getTimeInterval() {
        return timeInterval;
    }

    public java.util.List<Integer> getStepsList() {
        return stepsList;
    }

    @Override
    public String toString() {
        return "CRPStepsCategoryInfo{" + "dateType=" + dateType + ", " + "timeInterval=" + timeInterval + ", " + "stepsList=" + stepsList + "}";
    }
}
