// Stand-in for the CRP watch SDK's CRPNewDrinkWaterPeriodInfo (com.crrepa.ble, not served): drink water reminder (new format).
package com.crrepa.ble.conn.bean;

public class CRPNewDrinkWaterPeriodInfo {
}
