// Stand-in for the CRP watch SDK's CRPTimingStressInfo (com.crrepa.ble, not served): timed stress values.
package com.crrepa.ble.conn.bean;

public class CRPTimingStressInfo {
}
