// Stand-in for the CRP watch SDK's CRPMovementHeartRateInfo (com.crrepa.ble, not served): heart rate of a workout.
package com.crrepa.ble.conn.bean;

public class CRPMovementHeartRateInfo {
    private long startTime;
    private long endTime;
    private int validTime;
    private int steps;
    private int distance;
    private int calories;
    private int type;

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

    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        return "CRPMovementHeartRateInfo{" + "startTime=" + startTime + ", " + "endTime=" + endTime + ", " + "validTime=" + validTime + ", " + "steps=" + steps + ", " + "distance=" + distance + ", " + "calories=" + calories + ", " + "type=" + type + "}";
    }
}
