// Stand-in for the CRP watch SDK's CRPBloodOxygenInfo (com.crrepa.ble, not served): continuous blood oxygen values.
package com.crrepa.ble.conn.bean;

public class CRPBloodOxygenInfo {
    private java.util.List<Integer> list;

    /**
     * The list is always null here, since nothing sets it. The SDK fills it with the readings.
     */
    public java.util.List<Integer> getList() {
        return list;
    }

    @Override
    public String toString() {
        return "CRPBloodOxygenInfo{" + "list=" + list + "}";
    }
}
