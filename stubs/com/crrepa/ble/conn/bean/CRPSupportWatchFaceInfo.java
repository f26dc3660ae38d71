// Stand-in for the CRP watch SDK's CRPSupportWatchFaceInfo (com.crrepa.ble, not served): dials the watch supports.
package com.crrepa.ble.conn.bean;

public class CRPSupportWatchFaceInfo {
    private java.util.List<Integer> supportWatchFaceList;

    public java.util.List<Integer> getSupportWatchFaceList() {
        return supportWatchFaceList;
    }

    @Override
    public String toString() {
        return "CRPSupportWatchFaceInfo{" + "supportWatchFaceList=" + supportWatchFaceList + "}";
    }
}
