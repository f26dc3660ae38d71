// Stand-in for the CRP watch SDK's CRPDeviceSedentaryReminderPeriodCallback (com.crrepa.ble, not served): sedentary
// reminder period.
package com.crrepa.ble.conn.callback;

import com.crrepa.ble.conn.bean.CRPSedentaryReminderPeriodInfo;

public interface CRPDeviceSedentaryReminderPeriodCallback {
    void onSedentaryReminderPeriod(CRPSedentaryReminderPeriodInfo info);
}
