// Stand-in for the CRP watch SDK's CRPTimingStressInfo (com.crrepa.ble, not served): timed stress values.
package com.crrepa.ble.conn.bean;

import java.util.List;

public class CRPTimingStressInfo {
    // One value per half hour of the day, from 00:30 on.
    private final List<Integer> list;

    public CRPTimingStressInfo(List<Integer> list) {
        this.list = list;
    }

    public List<Integer> getList() {
        return list;
    }
}
