// Stand-in for the CRP watch SDK's CRPWatchFaceStoreType (com.crrepa.ble, not served): dial store kind.
package com.crrepa.ble.conn.type;

public enum CRPWatchFaceStoreType {
    JIELI
}
