// Stand-in for the CRP watch SDK's CRPWatchFaceStoreTagInfo (com.crrepa.ble, not served): a dial store category.
package com.crrepa.ble.conn.bean;

public class CRPWatchFaceStoreTagInfo {
    private int tagId;
    private String tagName;
    private java.util.List<Object> list;

    public int getTagId() {
        return tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public java.util.List<Object> getList() {
        return list;
    }

    @Override
    public String toString() {
        return "CRPWatchFaceStoreTagInfo{" + "tagId=" + tagId + "}";
    }
}
