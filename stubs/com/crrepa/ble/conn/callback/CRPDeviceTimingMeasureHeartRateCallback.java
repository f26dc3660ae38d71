// Stand-in for the CRP watch SDK's CRPDeviceTimingMeasureHeartRateCallback (com.crrepa.ble, not served): timed heart
// rate interval.
package com.crrepa.ble.conn.callback;

public interface CRPDeviceTimingMeasureHeartRateCallback {
    void onTimingMeasure(int interval);
}
