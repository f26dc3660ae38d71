// Stand-in for the CRP watch SDK's CRPAlarmCallback (com.crrepa.ble, not served): alarms read back.
package com.crrepa.ble.conn.callback;

import com.crrepa.ble.conn.bean.CRPAlarmInfo;
import java.util.List;

public interface CRPAlarmCallback {
    void onAlarmList(List<CRPAlarmInfo> list);

    void onNewAlarmList(List<CRPAlarmInfo> list);
}
