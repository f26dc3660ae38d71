// Stand-in for the CRP watch SDK's CRPHeartRateInfo (com.crrepa.ble, not served): heart rate values.
package com.crrepa.ble.conn.bean;

public class CRPHeartRateInfo {
    private java.util.List<Integer> heartRateList;

    public java.util.List<Integer> getHeartRateList() {
        return heartRateList;
    }

    @Override
    public String toString() {
        return "CRPHeartRateInfo{" + "heartRateList=" + heartRateList + "}";
    }
}
