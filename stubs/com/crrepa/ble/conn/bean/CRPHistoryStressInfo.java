// Stand-in for the CRP watch SDK's CRPHistoryStressInfo (com.crrepa.ble, not served): a stored stress value.
package com.crrepa.ble.conn.bean;

public class CRPHistoryStressInfo {
}
