// Stand-in for the CRP watch SDK's CRPWatchFaceLayoutInfo (com.crrepa.ble, not served): the dial layout.
package com.crrepa.ble.conn.bean;

public class CRPWatchFaceLayoutInfo {
    private int width;
    private int height;
    private int thumWidth;
    private int thumHeight;
    private int compressionType;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getThumWidth() {
        return thumWidth;
    }

    public int getThumHeight() {
        return thumHeight;
    }

    public int getCompressionType() {
        return compressionType;
    }

    @Override
    public String toString() {
        return "CRPWatchFaceLayoutInfo{" + "width=" + width + ", " + "height=" + height + ", " + "thumWidth=" + thumWidth + ", " + "thumHeight=" + thumHeight + ", " + "compressionType=" + compressionType + "}";
    }
}
