// Stand-in for the CRP watch SDK's CRPBloodPressureInfo (com.crrepa.ble, not served): continuous blood pressure values.
package com.crrepa.ble.conn.bean;

public class CRPBloodPressureInfo {
    private java.util.List<BpBean> list;

    /**
     * The list is always null here, since nothing sets it. The SDK fills it with the readings.
     */
    public java.util.List<BpBean> getList() {
        return list;
    }

    public static class BpBean {
        private int sbp;
        private int dbp;

        public int getSbp() {
            return sbp;
        }

        public int getDbp() {
            return dbp;
        }
    }

    @Override
    public String toString() {
        return "CRPBloodPressureInfo{" + "list=" + list + "}";
    }
}
