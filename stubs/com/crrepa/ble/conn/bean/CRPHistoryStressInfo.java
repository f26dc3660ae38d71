// Stand-in for the CRP watch SDK's CRPHistoryStressInfo (com.crrepa.ble, not served): a stored stress value.
package com.crrepa.ble.conn.bean;

import java.util.Date;

public class CRPHistoryStressInfo {
    private final Date date;
    private final int stress;

    public CRPHistoryStressInfo(Date date, int stress) {
        this.date = date;
        this.stress = stress;
    }

    // When the watch measured the value.
    public Date getDate() {
        return date;
    }

    public int getStress() {
        return stress;
    }
}
