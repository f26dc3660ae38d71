// Stand-in for the Veepoo watch SDK's HalfHourRateData (com.veepoo.protocol, not served): half-hour heart rate record.
package com.veepoo.protocol.model.datas;

public class HalfHourRateData {
    private TimeData time;
    private int rateValue;

    public TimeData getTime() {
        return time;
    }

    public int getRateValue() {
        return rateValue;
    }

    @Override
    public String toString() {
        return "HalfHourRateData{" + "time=" + time + ", " + "rateValue=" + rateValue + "}";
    }
}
