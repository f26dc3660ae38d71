// Stand-in for the CRP watch SDK's CRPTrainingInfo (com.crrepa.ble, not served): a workout.
package com.crrepa.ble.conn.bean;

public class CRPTrainingInfo {
    private int type;
    private long startTime;
    private long endTime;
    private int validTime;
    private int steps;
    private int distance;
    private int calories;
    private java.util.List<Integer> hrList;

    public int getType() {
        return type;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getValidTime() {
        return validTime;
    }

    public int getSteps() {
        return steps;
    }

    public int getDistance() {
        return distance;
    }

    public int getCalories() {
        return calories;
    }

    public java.util.List<Integer> getHrList() {
        return hrList;
    }

    @Override
    public String toString() {
        return "CRPTrainingInfo{" + "type=" + type + ", " + "startTime=" + startTime + ", " + "endTime=" + endTime + ", " + "validTime=" + validTime + ", " + "steps=" + steps + ", " + "distance=" + distance + ", " + "calories=" + calories + ", " + "hrList=" + hrList + "}";
    }
}
