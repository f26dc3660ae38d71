// Stand-in for the Veepoo watch SDK's BpData (com.veepoo.protocol, not served): blood pressure measuring progress.
package com.veepoo.protocol.model.datas;

public class BpData {
    private int highPressure;
    private int lowPressure;
    private int progress;

    public BpData() {
    }

    public BpData(int highPressure, int lowPressure, int progress) {
        this.highPressure = highPressure;
        this.lowPressure = lowPressure;
        this.progress = progress;
    }

    public int getHighPressure() {
        return highPressure;
    }

    public int getLowPressure() {
        return lowPressure;
    }

    public int getProgress() {
        return progress;
    }

    @Override
    public String toString() {
        return "BpData{" + "highPressure=" + highPressure + ", " + "lowPressure=" + lowPressure + ", " + "progress=" + progress + "}";
    }
}
