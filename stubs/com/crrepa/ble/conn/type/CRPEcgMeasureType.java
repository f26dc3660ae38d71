// Stand-in for the CRP watch SDK's CRPEcgMeasureType (com.crrepa.ble, not served): ECG sensor kind.
package com.crrepa.ble.conn.type;

public enum CRPEcgMeasureType {
    TYHX
}
