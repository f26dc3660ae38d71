// Stand-in for the CRP watch SDK's CRPWatchFaceStoreTagInfo (com.crrepa.ble, not served): a dial store category.
package com.crrepa.ble.conn.bean;

public class CRPWatchFaceStoreTagInfo {
    private int tagId;

    public int getTagId() {
        return tagId;
    }

    @Override
    public String toString() {
        return "CRPWatchFaceStoreTagInfo{" + "tagId=" + tagId + "}";
    }
}
