// Stand-in for the CRP watch SDK's CRPSleepChangeListener (com.crrepa.ble, not served): sleep records.
package com.crrepa.ble.conn.listener;

import com.crrepa.ble.conn.bean.CRPSleepInfo;
import com.crrepa.ble.conn.type.CRPHistoryDay;

public interface CRPSleepChangeListener {
    void onSleepChange(CRPSleepInfo info);

    void onHistorySleepChange(CRPHistoryDay day, CRPSleepInfo info);
}
