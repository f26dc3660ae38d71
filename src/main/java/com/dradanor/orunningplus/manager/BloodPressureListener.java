/*
 * Receives blood pressure callbacks from the CRP watch SDK and stores them through AlarmStorage.
 * Realtime values are stored only inside a fixed range. Continuous readings are placed on
 * half-hour slots counted from today's midnight. History readings are stored with the dates the
 * device supplies.
 */
package com.dradanor.orunningplus.manager;

import com.crrepa.ble.conn.bean.CRPBloodPressureInfo;
import com.crrepa.ble.conn.bean.CRPHistoryBloodPressureInfo;
import com.crrepa.ble.conn.listener.CRPBloodPressureChangeListener;
import app.log.AppHelper;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class BloodPressureListener implements CRPBloodPressureChangeListener {

    @Override
    public final void onBloodPressureChange(int currentSbp, int currentDbp) {
        boolean inRange = false;
        // Both values must lie in 1..254: sbp 120 with dbp 80 is saved, while dbp 0 or dbp 255
        // drops the reading.
        if (1 <= currentSbp && currentSbp < 255) {
            if (currentDbp >= 1 && currentDbp < 255) {
                inRange = true;
            }
            if (inRange) {
                AlarmStorage.saveRealtimeBloodPressure(currentSbp, currentDbp);
            }
        }
    }

    @Override
    public final void onContinueBloodPressure(CRPBloodPressureInfo bloodPressure) {
        AppHelper.logDebug("onContinueBloodPressure " + bloodPressure);
        Date now = new Date();       // 当前时间
        Calendar c1 = Calendar.getInstance();
        c1.setTime(now);
        c1.set(Calendar.HOUR_OF_DAY, 0);
        c1.set(Calendar.MINUTE, 0);
        c1.set(Calendar.SECOND, 0);
        // Milliseconds are never cleared, so this value can run up to 999 ms past midnight; the
        // divide by 1000 here and the multiply back at the slot step drop that remainder.
        long todayZeroMillis = c1.getTime().getTime();
        long todayZeroSeconds = todayZeroMillis / 1000;
        if (bloodPressure != null && bloodPressure.getList() != null) {
            int startTimeMin = 0;

            for (CRPBloodPressureInfo.BpBean codeValue : bloodPressure.getList()) {
                startTimeMin++;
                // The counter goes up before use, so entry 1 maps to 00:30, entry 2 to 01:00, and
                // entry n to n × 30 minutes after midnight.
                long timeMillis = (todayZeroSeconds * 1000) + 1000 * 60 * 30 * startTimeMin;
                Date dataTime = new Date(timeMillis);
                // An entry with dbp 0 is not stored, but it still uses up its half-hour slot, so
                // later entries keep their times.
                if (codeValue.getDbp() > 0) {
                    AlarmStorage.saveBloodPressure(dataTime, codeValue.getSbp(), codeValue.getDbp());
                }
            }

        }
    }

    @Override
    public final void onContinueState(boolean z) {
        AppHelper.logDebug("CRPBloodPressureChangeListener onContinueState " + z);
    }

    @Override
    public final void onHistoryBloodPressure(List list) {
        List list2 = list;
        AppHelper.logDebug("onHistoryBloodPressure " + (list2 == null ? null : Integer.valueOf(list2.size())));
        if (list != null) {
            // History entries are stored as given, without the range check used for realtime
            // values.
            for (CRPHistoryBloodPressureInfo crpHistoryBloodPressureInfo : (List<CRPHistoryBloodPressureInfo>) list) {
                AlarmStorage.saveBloodPressure(crpHistoryBloodPressureInfo.getDate(), crpHistoryBloodPressureInfo.getSbp(), crpHistoryBloodPressureInfo.getDbp());
            }
        }
    }
}
