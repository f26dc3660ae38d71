// Stand-in for the CRP watch SDK's CRPHistoryBloodPressureInfo (com.crrepa.ble, not served): a stored blood pressure value.
package com.crrepa.ble.conn.bean;

public class CRPHistoryBloodPressureInfo {
    private java.util.Date date;
    private int sbp;
    private int dbp;

    public java.util.Date getDate() {
        return date;
    }

    public int getSbp() {
        return sbp;
    }

    public int getDbp() {
        return dbp;
    }

    @Override
    public String toString() {
        return "CRPHistoryBloodPressureInfo{" + "date=" + date + ", " + "sbp=" + sbp + ", " + "dbp=" + dbp + "}";
    }
}
