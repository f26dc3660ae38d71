// Stand-in for the Veepoo watch SDK's SportData (com.veepoo.protocol, not served): today's steps.
package com.veepoo.protocol.model.datas;

public class SportData {
    private int step;
    private double dis;
    private double kcal;

    public int getStep() {
        return step;
    }

    public double getDis() {
        return dis;
    }

    public double getKcal() {
        return kcal;
    }

    @Override
    public String toString() {
        return "SportData{" + "step=" + step + ", " + "dis=" + dis + ", " + "kcal=" + kcal + "}";
    }
}
