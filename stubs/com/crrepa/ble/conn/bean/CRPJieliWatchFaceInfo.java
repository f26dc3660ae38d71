// Stand-in for the CRP watch SDK's CRPJieliWatchFaceInfo (com.crrepa.ble, not served): dial features of a JieLi watch.
package com.crrepa.ble.conn.bean;

public class CRPJieliWatchFaceInfo {
    private Integer apiVersion;
    private int feature;

    public Integer getApiVersion() {
        return apiVersion;
    }

    public int getFeature() {
        return feature;
    }

    @Override
    public String toString() {
        return "CRPJieliWatchFaceInfo{" + "apiVersion=" + apiVersion + ", " + "feature=" + feature + "}";
    }
}
