// Stand-in for the CRP watch SDK's CRPHistoryBloodOxygenInfo (com.crrepa.ble, not served): a stored blood oxygen value.
package com.crrepa.ble.conn.bean;

public class CRPHistoryBloodOxygenInfo {
    private java.util.Date date;
    private int bo;

    public java.util.Date getDate() {
        return date;
    }

    public int getBo() {
        return bo;
    }

    @Override
    public String toString() {
        return "CRPHistoryBloodOxygenInfo{" + "date=" + date + ", " + "bo=" + bo + "}";
    }
}
