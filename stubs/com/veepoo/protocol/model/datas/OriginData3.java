// Stand-in for the Veepoo watch SDK's OriginData3 (com.veepoo.protocol, not served): five-minute record.
package com.veepoo.protocol.model.datas;

public class OriginData3 {
    private TimeData mTime;
    private float bloodGlucose;

    public TimeData getmTime() {
        return mTime;
    }

    public float getBloodGlucose() {
        return bloodGlucose;
    }

    @Override
    public String toString() {
        return "OriginData3{" + "mTime=" + mTime + ", " + "bloodGlucose=" + bloodGlucose + "}";
    }
}
