// Stand-in for the Veepoo watch SDK's SportModelOriginHeadData (com.veepoo.protocol, not served): summary of a workout recorded on the watch.
package com.veepoo.protocol.model.datas;

public class SportModelOriginHeadData {
    private TimeData startTime;
    private int sportTime;
    private int sportType;
    private int stepCount;
    private double distance;
    private double kcals;
    private int averRate;
    private String peisu;

    public TimeData getStartTime() {
        return startTime;
    }

    public int getSportTime() {
        return sportTime;
    }

    public int getSportType() {
        return sportType;
    }

    public int getStepCount() {
        return stepCount;
    }

    public double getDistance() {
        return distance;
    }

    public double getKcals() {
        return kcals;
    }

    public int getAverRate() {
        return averRate;
    }

    public String getPeisu() {
        return peisu;
    }

    @Override
    public String toString() {
        return "SportModelOriginHeadData{" + "startTime=" + startTime + ", " + "sportTime=" + sportTime + ", " + "sportType=" + sportType + ", " + "stepCount=" + stepCount + ", " + "distance=" + distance + ", " + "kcals=" + kcals + ", " + "averRate=" + averRate + ", " + "peisu=" + peisu + "}";
    }
}
