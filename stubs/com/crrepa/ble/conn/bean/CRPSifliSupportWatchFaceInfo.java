// Stand-in for the CRP watch SDK's CRPSifliSupportWatchFaceInfo (com.crrepa.ble, not served): dials a SiFli watch supports.
package com.crrepa.ble.conn.bean;

public class CRPSifliSupportWatchFaceInfo {
}
