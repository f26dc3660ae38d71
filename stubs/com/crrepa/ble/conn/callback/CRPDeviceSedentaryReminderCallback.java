// Stand-in for the CRP watch SDK's CRPDeviceSedentaryReminderCallback (com.crrepa.ble, not served): sedentary
// reminder switch.
package com.crrepa.ble.conn.callback;

public interface CRPDeviceSedentaryReminderCallback {
    void onSedentaryReminder(boolean enable);
}
