// Stand-in for the CRP watch SDK's CRPHistoryDay (com.crrepa.ble, not served): which past day to read.
package com.crrepa.ble.conn.type;

public enum CRPHistoryDay {
    YESTERDAY, THE_DAY_BEFORE_YESTERDAY, THREE_DAYS_AGO
}
