// Stand-in for the CRP watch SDK's CRPHistoryDynamicRateType (com.crrepa.ble, not served): kind of heart rate record.
package com.crrepa.ble.conn.type;

public enum CRPHistoryDynamicRateType {
}
