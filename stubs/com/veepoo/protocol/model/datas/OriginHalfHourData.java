// Stand-in for the Veepoo watch SDK's OriginHalfHourData (com.veepoo.protocol, not served): half-hour records of a day.
package com.veepoo.protocol.model.datas;

public class OriginHalfHourData {
    private java.util.List<HalfHourRateData> halfHourRateDatas;
    private java.util.List<HalfHourBpData> halfHourBps;

    public java.util.List<HalfHourRateData> getHalfHourRateDatas() {
        return halfHourRateDatas;
    }

    public java.util.List<HalfHourBpData> getHalfHourBps() {
        return halfHourBps;
    }

    @Override
    public String toString() {
        return "OriginHalfHourData{" + "halfHourRateDatas=" + halfHourRateDatas + ", " + "halfHourBps=" + halfHourBps + "}";
    }
}
