// Stand-in for the CRP watch SDK's CRPWatchFaceBackgroundInfo (com.crrepa.ble, not served): a dial background sent to
// the watch.
package com.crrepa.ble.conn.bean;

import android.graphics.Bitmap;

public class CRPWatchFaceBackgroundInfo {
    private final Bitmap background;
    private final Bitmap thumb;
    private final int compressionType;

    public CRPWatchFaceBackgroundInfo(Bitmap background, Bitmap thumb, int compressionType) {
        this.background = background;
        this.thumb = thumb;
        this.compressionType = compressionType;
    }
}
