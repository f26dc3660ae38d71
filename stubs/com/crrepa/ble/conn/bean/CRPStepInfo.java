// Stand-in for the CRP watch SDK's CRPStepInfo (com.crrepa.ble, not served): steps.
package com.crrepa.ble.conn.bean;

public class CRPStepInfo {
    private int steps;
    private int distance;
    private int calories;
    private int time;

    public int getSteps() {
        return steps;
    }

    public int getDistance() {
        return distance;
    }

    public int getCalories() {
        return calories;
    }

    public int getTime() {
        return time;
    }

    @Override
    public String toString() {
        return "CRPStepInfo{" + "steps=" + steps + ", " + "distance=" + distance + ", " + "calories=" + calories + ", " + "time=" + time + "}";
    }
}
