// Stand-in for the CRP watch SDK's CRPTrainingRealtimeInfo (com.crrepa.ble, not served): a running workout.
package com.crrepa.ble.conn.bean;

public class CRPTrainingRealtimeInfo {
}
