/*
 * One object answers three reply callbacks for a single watch. Each log line is prefixed with mac,
 * so replies from several connected watches can be told apart under the OSport tag. Nothing is
 * stored or sent back, so these replies do not change app state.
 */
package androidx.constraintlayout.core.state

import android.util.Log
import com.crrepa.ble.conn.bean.CRPPeriodTimeInfo
import com.crrepa.ble.conn.callback.CRPDevicePeriodTimeCallback
import com.crrepa.ble.conn.callback.CRPDeviceSedentaryReminderCallback
import com.crrepa.ble.conn.callback.CRPDeviceTimingMeasureHeartRateCallback

/**
 * Replies of a CRP watch to the reminder queries sent on connect; [mac] is the watch they came
 * from. The replies are only logged.
 */
class a_2(val mac: String) : CRPDeviceSedentaryReminderCallback, CRPDevicePeriodTimeCallback,
    CRPDeviceTimingMeasureHeartRateCallback {

    override fun onSedentaryReminder(enable: Boolean) {
        Log.d(TAG, "$mac SedentaryReminder enable $enable")
    }

    override fun onPeriodTime(type: Int, info: CRPPeriodTimeInfo) {
        Log.d(TAG, "$mac PeriodTime type $type,startHour ${info.startHour},startMinute ${info.startMinute},endHour ${info.endHour},endMinute ${info.endMinute}")
    }

    override fun onTimingMeasure(interval: Int) {
        Log.d(TAG, "$mac TimingMeasureHeartRate interval $interval")
    }

    companion object {
        private const val TAG = "OSport"
    }
}
