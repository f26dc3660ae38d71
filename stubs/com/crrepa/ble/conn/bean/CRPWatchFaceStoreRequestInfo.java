// Stand-in for the CRP watch SDK's CRPWatchFaceStoreRequestInfo (com.crrepa.ble, not served): a dial store request.
package com.crrepa.ble.conn.bean;

public class CRPWatchFaceStoreRequestInfo {
}
