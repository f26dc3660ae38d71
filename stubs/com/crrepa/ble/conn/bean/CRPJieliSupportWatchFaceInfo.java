// Stand-in for the CRP watch SDK's CRPJieliSupportWatchFaceInfo (com.crrepa.ble, not served): dials a JieLi watch supports.
package com.crrepa.ble.conn.bean;

public class CRPJieliSupportWatchFaceInfo {
    private java.util.List<Integer> supportTypeList;

    public java.util.List<Integer> getSupportTypeList() {
        return supportTypeList;
    }

    @Override
    public String toString() {
        return "CRPJieliSupportWatchFaceInfo{" + "supportTypeList=" + supportTypeList + "}";
    }
}
