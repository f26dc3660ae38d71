// Stand-in for the CRP watch SDK's CRPWatchFaceInfo (com.crrepa.ble, not served): a dial file sent to the watch.
package com.crrepa.ble.conn.bean;

import java.io.File;

public class CRPWatchFaceInfo {
    private final File file;
    private final WacthFaceType type;

    public CRPWatchFaceInfo(File file, WacthFaceType type) {
        this.file = file;
        this.type = type;
    }

    public enum WacthFaceType {
        JIELI
    }
}
