// Stand-in for the CRP watch SDK's CRPHistoryTrainingInfo (com.crrepa.ble, not served): a stored workout.
package com.crrepa.ble.conn.bean;

public class CRPHistoryTrainingInfo {
    private int id;

    public int getId() {
        return id;
    }

    @Override
    public String toString() {
        return "CRPHistoryTrainingInfo{" + "id=" + id + "}";
    }
}
