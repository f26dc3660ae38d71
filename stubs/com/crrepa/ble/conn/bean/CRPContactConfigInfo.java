// Stand-in for the CRP watch SDK's CRPContactConfigInfo (com.crrepa.ble, not served): the watch's contact limits.
package com.crrepa.ble.conn.bean;

public class CRPContactConfigInfo {
    private boolean isSupported;
    private int count;
    private int width;
    private int height;

    public boolean isSupported() {
        return isSupported;
    }

    public int getCount() {
        return count;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public String toString() {
        return "CRPContactConfigInfo{" + "isSupported=" + isSupported + ", " + "count=" + count + "}";
    }
}
