// Stand-in for the CRP watch SDK's CRPWaterIntakeInfo (com.crrepa.ble, not served): a logged drink.
package com.crrepa.ble.conn.bean;

public class CRPWaterIntakeInfo {
    public enum WaterIntakeType {
    }

}
