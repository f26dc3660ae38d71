/*
 * Stores health data delivered by the Veepoo SDK during a data read. Blood glucose from
 * five-minute records goes into the database. Half-hour heart rate and blood pressure go through
 * AlarmStorage. SpO2 lists are passed to a pooled task. Time values are read through their text
 * form, which must be wrapped as "TimeData [yyyy-MM-dd HH:mm:ss]". When the read completes, the
 * listener posts end events and records the time on the owning VeepooManager.
 */
package com.dradanor.orunningplus.manager;

import com.veepoo.protocol.listener.data.IOriginData3Listener;
import com.veepoo.protocol.model.datas.HalfHourBpData;
import com.veepoo.protocol.model.datas.HalfHourRateData;
import com.veepoo.protocol.model.datas.OriginData3;
import com.veepoo.protocol.model.datas.OriginHalfHourData;

import app.melritec.ops.AppUtils;
import com.dradanor.orunningplus.utils.PreferenceStore;
import com.dradanor.orunningplus.utils.ThreadPoolHolder;
import app.melritec.ops.AppUtils;
import app.log.AppHelper;
import app.task.DispatchTask;
import app.dispatch.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class VeepooDataListener implements IOriginData3Listener {
    public final VeepooManager this$0;

    public VeepooDataListener(VeepooManager this$0) {
        this.this$0 = this$0;
    }

    @Override // com.veepoo.protocol.listener.data.IOriginData3Listener
    public final void onOriginFiveMinuteListDataChange(final List originDataList) {
        try {
            nn.b.j(originDataList, "originDataList");
            for (OriginData3 orignaldata : (List<OriginData3>) originDataList) {
                String timeText = "" + orignaldata.getmTime();
                // The quoted parts of the pattern match the literal wrapper text; any other text
                // throws ParseException, which ends the whole batch, so later records are not
                // stored.
                SimpleDateFormat timeFormat = new SimpleDateFormat("'TimeData ['yyyy-MM-dd HH:mm:ss']'");
                Date date = timeFormat.parse(timeText);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                // Glucose is stored five minutes later than the record time, so a record at
                // 08:00:00 is stored at 08:05:00.
                calendar.add(Calendar.MINUTE, 5);    // 加5分钟
                // Records with a glucose value of zero or less are skipped.
                if (orignaldata.getBloodGlucose() > 0.00f) {
                    float bloodGlucose = orignaldata.getBloodGlucose();
                    Date time = calendar.getTime();
                    String deviceTag = androidx.health.connect.client.records.b.h();
                    // The week number comes from the shifted time, so a record five minutes before
                    // a week boundary lands in the next week.
                    int weekOfYear = AppUtils.getWeekOfYear(time);
                    so.d db = com.bumptech.glide.d.s;
                    if (db == null) {
                        nn.b.O("db");
                        throw null;
                    }
                    InsertBloodGlucoseBlock bloodGlucoseModel = new InsertBloodGlucoseBlock(
                            bloodGlucose,
                            weekOfYear,
                            deviceTag,
                            time);
                    ((io.realm.kotlin.internal.b2_2) db).o(bloodGlucoseModel);
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, is rethrown unchanged; the wrapper exists only
            // because parse declares a checked exception.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onOriginHRVOriginListDataChange(List originHrvDataList) {
        // HRV data is not stored.
        nn.b.j(originHrvDataList, "originHrvDataList");
    }

    @Override
    public final void onOriginHalfHourDataChange(OriginHalfHourData originHalfHourData) {
        try {
            nn.b.j(originHalfHourData, "originHalfHourDataList");
            // Heart rate uses the record time with no five-minute shift, unlike glucose.
            for (HalfHourRateData halfHourRateDatum : originHalfHourData.getHalfHourRateDatas())
            {
                String timeText = "" + halfHourRateDatum.getTime();
                Date date = new SimpleDateFormat("'TimeData ['yyyy-MM-dd HH:mm:ss']'").parse(timeText);
                AlarmStorage.saveHeartRate(halfHourRateDatum.getRateValue(), date);
            }

            for (HalfHourBpData halfHourBpDatum : originHalfHourData.getHalfHourBps()) {
                String deviceTag = androidx.health.connect.client.records.b.h();
                String timeText = "" + halfHourBpDatum.getTime();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("'TimeData ['yyyy-MM-dd HH:mm:ss']'");
                Date date = simpleDateFormat.parse(timeText);
                AlarmStorage.saveHalfHourBloodPressure(halfHourBpDatum.getHighValue(), halfHourBpDatum.getLowValue(), deviceTag, date);
            }

            // Runs only after both loops finish without a parse failure, and runs even when both
            // lists are empty.
            PreferenceStore.putValue(Boolean.TRUE, "device_support_hr");
            StringUtils.postEvent("UPDATE_TYPE_HR", org.greenrobot.eventbus.EventBus.getDefault());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onOriginSpo2OriginListDataChange(final List originSpo2hDataList) {
        nn.b.j(originSpo2hDataList, "originSpo2hDataList");

        String deviceTag = androidx.health.connect.client.records.b.h();
        // The list reference and device tag are handed to the pool under the name syncSpo2Data, so
        // the list is processed after this callback returns.
        DispatchTask task = new DispatchTask(originSpo2hDataList,deviceTag,13);
                ThreadPoolHolder.instance.execute(task, "syncSpo2Data");
    }

    @Override
    public final void onReadOriginComplete() {
        StringUtils.postEvent("update_notifi", org.greenrobot.eventbus.EventBus.getDefault());

        AppHelper.logDebug("健康数据-读取结束");

        // "update_notifi" is posted before the end event, so listeners see them in that order.
        StringUtils.postEvent("veepoo_data_synchronization_end", org.greenrobot.eventbus.EventBus.getDefault());

        // Records the completion time on the manager with wall-clock milliseconds.
        this.this$0.setTodayQueryLastTime(System.currentTimeMillis());
    }

    @Override
    public final void onReadOriginProgress(float progress) {

    }

    @Override
    public final void onReadOriginProgressDetail(int i, String date, int i2, int i3) {
        nn.b.j(date, "date");
    }

    // Rethrows a checked exception (such as a ParseException) without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown as-is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
