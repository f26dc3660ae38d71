// Stand-in for the Veepoo watch SDK's Spo2hOriginData (com.veepoo.protocol, not served): one blood oxygen record of
// the origin data sync.
package com.veepoo.protocol.model.datas;

public class Spo2hOriginData {
    private TimeData mTime;
    private int oxygenValue;

    public TimeData getmTime() {
        return mTime;
    }

    public int getOxygenValue() {
        return oxygenValue;
    }

    @Override
    public String toString() {
        return "Spo2hOriginData{" + "mTime=" + mTime + ", " + "oxygenValue=" + oxygenValue + "}";
    }
}
