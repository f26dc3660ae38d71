/*
 * width and high come only from the constructor and have no setters, so they never change. The
 * preview size starts at 0 and changes only when its setters are called, so 0 means it was never
 * set or was set to 0.
 */
package com.dradanor.orunningplus.bean;

/**
 * The watch-face size of a device and the size of its preview image, in pixels.
 */
public class DeviceDialInfo {
    private int width;
    private int high;
    private int previewWidth;
    private int previewHigh;

    public DeviceDialInfo(int width, int high) {
        this.width = width;
        this.high = high;
    }

    public int getWidth() {
        return width;
    }

    public int getHigh() {
        return high;
    }

    public int getPreviewWidth() {
        return previewWidth;
    }

    public void setPreviewWidth(int previewWidth) {
        this.previewWidth = previewWidth;
    }

    public int getPreviewHigh() {
        return previewHigh;
    }

    public void setPreviewHigh(int previewHigh) {
        this.previewHigh = previewHigh;
    }
}
