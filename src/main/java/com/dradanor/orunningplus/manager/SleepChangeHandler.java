/*
 * Stores sleep data reported by a CRP watch connection as per-segment start records and per-day
 * totals through AlarmStorage. onSleepChange files the current report under the date from
 * AppUtils.minusOneDay, while onHistorySleepChange picks an older date from the CRPHistoryDay it
 * is given. After a YESTERDAY reply it queries THE_DAY_BEFORE_YESTERDAY, and after that one it
 * queries THREE_DAYS_AGO, so one YESTERDAY query walks three days; any other day ends the chain.
 * The connection is read from the shared CrpBleDevice, and a null connection also ends the chain.
 */
package com.dradanor.orunningplus.manager;

import com.crrepa.ble.conn.CRPBleConnection;
import com.crrepa.ble.conn.bean.CRPSleepInfo;
import com.crrepa.ble.conn.listener.CRPSleepChangeListener;
import com.crrepa.ble.conn.type.CRPHistoryDay;
import app.melritec.ops.AppUtils;

import app.log.AppHelper;
import kotlin.jvm.internal.Intrinsics;
import app.melritec.ops.AppUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class SleepChangeHandler implements CRPSleepChangeListener {
    /**
     * Source of crpBleConnection, read at the moment each follow-up history query is sent.
     */
    public final CrpBleDevice manager;

    public SleepChangeHandler(CrpBleDevice watchManager) {
        this.manager = watchManager;
    }

    @Override // com.crrepa.ble.conn.listener.CRPSleepChangeListener
    public final void onHistorySleepChange(CRPHistoryDay crpHistoryDay, CRPSleepInfo crpSleepInfo) {
        AppHelper.logDebug("onPastSleepChange  " + crpHistoryDay + "  " + crpSleepInfo);
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, -2);
        Intrinsics.checkNotNullExpressionValue(calendar.getTime(), "calendar.time");
        // Day the history records are stored under
        Date time;
        // For a reply handled on the 10th, YESTERDAY is filed under the 8th, and any day other
        // than the two named ones is filed under the 6th; the middle case uses
        // AppUtils.minusThreeDays.
        if (crpHistoryDay == CRPHistoryDay.YESTERDAY) {
            Date date2 = new Date();
            Calendar calendar2 = Calendar.getInstance();
            calendar2.setTime(date2);
            calendar2.add(Calendar.DAY_OF_MONTH, -2);
            time = calendar2.getTime();
            Intrinsics.checkNotNullExpressionValue(time, "calendar.time");
        } else if (crpHistoryDay == CRPHistoryDay.THE_DAY_BEFORE_YESTERDAY) {
            time = AppUtils.minusThreeDays(new Date());
        } else {
            Date date3 = new Date();
            Calendar calendar3 = Calendar.getInstance();
            calendar3.setTime(date3);
            calendar3.add(Calendar.DAY_OF_MONTH, -4);
            time = calendar3.getTime();
            Intrinsics.checkNotNullExpressionValue(time, "calendar.time");
        }
        // A null info skips the segment loop and the totals, but the older-day chain still runs.
        if (crpSleepInfo != null) {
            List<CRPSleepInfo.DetailBean> details = crpSleepInfo.getDetails();
            if (details != null) {
                for (CRPSleepInfo.DetailBean detail : details) {
                    int type = detail.getType();
                    // Types 0, 1 and 2 keep their value, any other type counts as 1
                    int sleepState = type != 0 ? type != 1 ? type != 2 ? 1 : 2 : 1 : 0;
                    // Every segment of one reply shares this day string; only the HH:mm part
                    // differs between segments.
                    String date4 = AppUtils.formatDate("yyyy-MM-dd", time);
                    // The last segment is placed by its end time minus its duration
                    if (crpSleepInfo.getDetails().indexOf(detail) == crpSleepInfo.getDetails().size() - 1) {
                        Date date5 = AppUtils.parseDate(date4 + " " + AppUtils.formatMinutesColon(detail.getEndTime()), "yyyy-MM-dd HH:mm");
                        // When parseDate returns null, the segment is skipped and the loop moves
                        // on.
                        if (date5 != null) {
                            Calendar calendar4 = Calendar.getInstance();
                            calendar4.setTime(date5);
                            // A parsed end of 07:00 with a total of 30 gives a saved start of
                            // 06:30.
                            calendar4.add(Calendar.MINUTE, -detail.getTotalTime());
                            Date time3 = calendar4.getTime();
                            Intrinsics.checkNotNullExpressionValue(time3, "cal.time");
                            AlarmStorage.saveSleepStart(time3, sleepState, detail.getTotalTime());
                        }
                    } else {
                        // Every segment before the last is stored at its own start time on the
                        // chosen day.
                        Date date6 = AppUtils.parseDate(date4 + " " + AppUtils.formatMinutesColon(detail.getStartTime()), "yyyy-MM-dd HH:mm");
                        if (date6 != null) {
                            AlarmStorage.saveSleepStart(date6, sleepState, detail.getTotalTime());
                        }
                    }
                }
            }
        }
        // Totals are only stored when the reply carries sleep info.
        if (crpSleepInfo != null) {
            Intrinsics.checkNotNull(crpSleepInfo);
            // Light and REM time are summed into one value: light 120 and REM 30 pass 150 as the
            // first argument, with restful and sober time passed separately.
            AlarmStorage.saveSleepAndSync(crpSleepInfo.getLightTime() + crpSleepInfo.getRemTime(), crpSleepInfo.getRestfulTime(), time, crpSleepInfo.getSoberTime());
            AppHelper.logDebug("mSleepChangeListener: totalTime " + crpSleepInfo.getTotalTime());
            AppHelper.logDebug("mSleepChangeListener: lightTime " + crpSleepInfo.getLightTime());
            AppHelper.logDebug("mSleepChangeListener: restfulTime " + crpSleepInfo.getRestfulTime());
            androidx.health.connect.client.records.b.v("mSleepChangeListener: awakeTime ", crpSleepInfo.getSoberTime(), " +", crpSleepInfo.getRemTime());
        }
        // The next query is sent only after this day's segments and totals have been stored.
        if (crpHistoryDay == CRPHistoryDay.YESTERDAY) {
            CRPBleConnection connection = this.manager.crpBleConnection;
            // With no connection, the chain stops here and older days are not requested.
            if (connection != null) {
                connection.queryHistorySleep(CRPHistoryDay.THE_DAY_BEFORE_YESTERDAY);
            }
        } else if (crpHistoryDay == CRPHistoryDay.THE_DAY_BEFORE_YESTERDAY) {
            CRPBleConnection connection = this.manager.crpBleConnection;
            if (connection != null) {
                connection.queryHistorySleep(CRPHistoryDay.THREE_DAYS_AGO);
            }
        }
    }

    @Override // com.crrepa.ble.conn.listener.CRPSleepChangeListener
    public final void onSleepChange(CRPSleepInfo info) {
        // A null info throws here, so unlike the history callback, this path always has an info
        // object.
        Intrinsics.checkNotNullParameter(info, "info");
        // Live reports are filed under the date AppUtils.minusOneDay returns for the current time.
        Date date = AppUtils.minusOneDay(new Date());
        List<CRPSleepInfo.DetailBean> details = info.getDetails();
        // A null detail list skips segment storage, but the totals below are still saved.
        if (details != null) {
            for (CRPSleepInfo.DetailBean detail : details) {
                int type = detail.getType();
                // Types 0, 1 and 2 keep their value, any other type counts as 1
                int sleepState = type != 0 ? type != 1 ? type != 2 ? 1 : 2 : 1 : 0;
                String date2 = AppUtils.formatDate("yyyy-MM-dd", date);
                // The last segment is placed by its end time minus its duration
                if (info.getDetails().indexOf(detail) == info.getDetails().size() - 1) {
                    // A parsed end of 23:50 with a total of 50 minutes saves a start of 23:00.
                    Date date3 = AppUtils.parseDate(date2 + " " + AppUtils.formatMinutesColon(detail.getEndTime()), "yyyy-MM-dd HH:mm");
                    if (date3 != null) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date3);
                        calendar.add(Calendar.MINUTE, -detail.getTotalTime());
                        Date time = calendar.getTime();
                        Intrinsics.checkNotNullExpressionValue(time, "cal.time");
                        AlarmStorage.saveSleepStart(time, sleepState, detail.getTotalTime());
                    }
                } else {
                    // Non-last segments use their start time on the same day string.
                    Date date4 = AppUtils.parseDate(date2 + " " + AppUtils.formatMinutesColon(detail.getStartTime()), "yyyy-MM-dd HH:mm");
                    if (date4 != null) {
                        AlarmStorage.saveSleepStart(date4, sleepState, detail.getTotalTime());
                    }
                }
            }
        }
        // Totals are stored on every call, using the same light-plus-REM sum as the history path.
        AlarmStorage.saveSleepAndSync(info.getLightTime() + info.getRemTime(), info.getRestfulTime(), date, info.getSoberTime());
        AppHelper.logDebug("mSleepChangeListener: totalTime " + info.getTotalTime());
        AppHelper.logDebug("mSleepChangeListener: lightTime " + info.getLightTime());
        AppHelper.logDebug("mSleepChangeListener: restfulTime " + info.getRestfulTime());
        androidx.health.connect.client.records.b.v("mSleepChangeListener: awakeTime ", info.getSoberTime(), " +", info.getRemTime());
    }
}
