// Stand-in for the Veepoo watch SDK's BatteryData (com.veepoo.protocol, not served): battery level.
package com.veepoo.protocol.model.datas;

public class BatteryData {
    private int batteryLevel;
    private int batteryPercent;

    public BatteryData() {
    }

    public BatteryData(int batteryLevel, int batteryPercent) {
        this.batteryLevel = batteryLevel;
        this.batteryPercent = batteryPercent;
    }

    public int getBatteryLevel() {
        return batteryLevel;
    }

    public int getBatteryPercent() {
        return batteryPercent;
    }

    @Override
    public String toString() {
        return "BatteryData{" + "batteryLevel=" + batteryLevel + ", " + "batteryPercent=" + batteryPercent + "}";
    }
}
