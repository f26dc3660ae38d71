// Stand-in for the CRP watch SDK's CRPWatchFaceDetailsRequestInfo (com.crrepa.ble, not served): a dial store detail
// request, with the watch's firmware version and dial store parameters it is asked for.
package com.crrepa.ble.conn.bean;

import com.crrepa.ble.conn.type.CRPWatchFaceStoreType;

public class CRPWatchFaceDetailsRequestInfo {
    private final CRPWatchFaceStoreType storeType;
    private final int id;
    private String firmwareVersion;
    private int maxSize;
    private int apiVersion;
    private int feature;

    public CRPWatchFaceDetailsRequestInfo(CRPWatchFaceStoreType storeType, int id) {
        this.storeType = storeType;
        this.id = id;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public void setApiVersion(int apiVersion) {
        this.apiVersion = apiVersion;
    }

    public void setFeature(int feature) {
        this.feature = feature;
    }

    @Override
    public String toString() {
        return "CRPWatchFaceDetailsRequestInfo{storeType=" + storeType + ", id=" + id + ", firmwareVersion="
                + firmwareVersion + ", maxSize=" + maxSize + ", apiVersion=" + apiVersion + ", feature=" + feature + "}";
    }
}
