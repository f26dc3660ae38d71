// Stand-in for the CRP watch SDK's CRPDevicePeriodTimeCallback (com.crrepa.ble, not served): a time period read back.
package com.crrepa.ble.conn.callback;

import com.crrepa.ble.conn.bean.CRPPeriodTimeInfo;

public interface CRPDevicePeriodTimeCallback {
    int DO_NOT_DISTURB = 1;
    int QUICK_VIEW = 2;

    void onPeriodTime(int type, CRPPeriodTimeInfo info);
}
