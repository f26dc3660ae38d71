/*
 * Handles FitnessDataCallBack data from a device. The continuous blood oxygen, heart rate and
 * pressure arrays are streamed as flows into per-value save actions launched in the device
 * manager's scope. Daily steps and sleep totals go to AlarmStorage, and sleep segments go to
 * SleepDistributionCoroutine. When sync progress reaches the total, refresh events are posted.
 * Most other callbacks only log or do nothing.
 */
package com.dradanor.orunningplus.manager

import app.log.AppHelper
import event.EventMessage
import com.zhapp.ble.bean.ActivityDurationBean
import com.zhapp.ble.bean.AutoActiveSportBean
import com.zhapp.ble.bean.ContinuousBloodOxygenBean
import com.zhapp.ble.bean.ContinuousHeartRateBean
import com.zhapp.ble.bean.ContinuousPressureBean
import com.zhapp.ble.bean.ContinuousTemperatureBean
import com.zhapp.ble.bean.DailyBean
import com.zhapp.ble.bean.EffectiveStandingBean
import com.zhapp.ble.bean.ExaminationBean
import com.zhapp.ble.bean.OffEcgDataBean
import com.zhapp.ble.bean.OfflineBloodOxygenBean
import com.zhapp.ble.bean.OfflineHeartRateBean
import com.zhapp.ble.bean.OfflinePressureDataBean
import com.zhapp.ble.bean.OfflineTemperatureDataBean
import com.zhapp.ble.bean.OverallDayMovementData
import com.zhapp.ble.bean.RingHealthScoreBean
import com.zhapp.ble.bean.RingSleepResultBean
import com.zhapp.ble.bean.SleepBean
import com.zhapp.ble.bean.TodayActiveTypeData
import com.zhapp.ble.bean.TodayRespiratoryRateData
import com.zhapp.ble.callback.FitnessDataCallBack
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * dateFormat is used only by onDailyData and must match the format of DailyBean.date.
 */
class ZhManagerCallback2(val bleDeviceManager: ZhDeviceManager, val dateFormat: SimpleDateFormat) : FitnessDataCallBack {
    override fun onActivityDurationData(bean: ActivityDurationBean?) {
        AppHelper.logDebug("ZHManager onActivityDurationData -》 $bean")
    }

    override fun onContinuousBloodOxygenData(bean: ContinuousBloodOxygenBean?) {
        bean?.let {
            // running index shared with the per-value save action
            val index = Ref.IntRef()
            // flowOn moves only the array emission to Dispatchers.IO; the onEach save action runs
            // in the context of bleDeviceManager.scope, and launchIn returns without waiting for
            // the saves.
            it.bloodOxygenData
                .asFlow()
                .flowOn(Dispatchers.IO)
                .onEach(BloodOxygenInsertCoroutine(index, it))
                .launchIn(bleDeviceManager.scope)

        }
    }

    override fun onContinuousHeartRateData(bean: ContinuousHeartRateBean?) {
        AppHelper.logDebug("ZHManager onContinuousHeartRateData -》 $bean")

        bean?.let {
            val index = Ref.IntRef()
            it.heartRateData
                .asFlow()
                .flowOn(Dispatchers.IO)
                .onEach(ContinuousHeartRateSaveAction(index, it))
                .launchIn(bleDeviceManager.scope)

        }
    }

    override fun onContinuousPressureData(bean: ContinuousPressureBean?) {
        AppHelper.logDebug("ZHManager onContinuousPressureData -》 $bean")
        bean?.let {
            val index = Ref.IntRef()
            // catch stops an exception from a save action from reaching the scope; values after
            // the failing one are not saved.
            it.pressureData
                .asFlow()
                .flowOn(Dispatchers.IO)
                .onEach(ContinuousPressureSaveAction(index, it))
                .catch(PressureUpdateErrorHandler())
                .launchIn(bleDeviceManager.scope)

        }
    }

    override fun onContinuousTemperatureData(bean: ContinuousTemperatureBean?) {
        AppHelper.logDebug("ZHManager onContinuousTemperatureData -》 $bean")
    }

    override fun onDailyData(bean: DailyBean?) {
        AppHelper.logDebug("ZHManager onDailyData -》 $bean")
        bean?.let { dailyBean ->
            val date = dateFormat.parse(dailyBean.date)
            val calendar: Calendar = Calendar.getInstance()
            if (date != null) {
                calendar.time = date
            }
            // one entry per hour of the day
            var index = 0
            // The element index doubles as the hour of day, and only HOUR_OF_DAY is set. Minutes
            // and seconds therefore come from the parsed date, or from now. distanceData and
            // calorieData are read at the same index, and distance is divided by 1000, so 2500 is
            // saved as 2.5.
            dailyBean.stepsData.forEach {
                calendar.set(Calendar.HOUR_OF_DAY, index)
                val hourTime = calendar.time
                AlarmStorage.saveStepData(
                    hourTime,
                    dailyBean.stepsData[index],
                    dailyBean.distanceData[index] / 1000.0F,
                    dailyBean.calorieData[index]
                )
                index++
            }
        }
    }

    override fun onEffectiveStandingData(bean: EffectiveStandingBean?) {
        AppHelper.logDebug("ZHManager onEffectiveStandingData -》 $bean")
    }

    override fun onExaminationData(bean: ExaminationBean?) {
        AppHelper.logDebug("ZHManager onExaminationData -》 $bean")
    }

    override fun onOffEcgData(bean: OffEcgDataBean?) {
        AppHelper.logDebug("ZHManager OffEcgDataBean -》 $bean")
    }

    override fun onOfflineBloodOxygenData(bean: OfflineBloodOxygenBean?) {
        AppHelper.logDebug("ZHManager onOfflineBloodOxygenData -》 $bean")
    }

    override fun onOfflineHeartRateData(bean: OfflineHeartRateBean?) {
        AppHelper.logDebug("ZHManager onOfflineHeartRateData -》 $bean")
    }

    override fun onOfflinePressureData(bean: OfflinePressureDataBean?) {
        AppHelper.logDebug("ZHManager onOfflinePressureData -》 $bean")
    }

    override fun onOfflineTemperatureData(bean: OfflineTemperatureDataBean?) {
        AppHelper.logDebug("ZHManager onOfflineTemperatureData -》 $bean")
    }

    override fun onProgress(current: Int, total: Int) {
        AppHelper.logDebug("ZHManager 数据同步进度：$current  $total")
        // Integer division makes this true when current is at least total but below twice total:
        // 10/10 fires and 9/10 does not. A total of 0 throws ArithmeticException.
        if (current / total == 1) {
            AppHelper.logDebug("ZHManager 数据同步完成")
            //触发更新
            org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("update_notifi"))
            // postSticky keeps this refresh event for subscribers that register later, while post
            // only reaches subscribers registered now.
            org.greenrobot.eventbus.EventBus.getDefault().postSticky(EventMessage("dial_main_fragment_refresh"))
        }
    }

    /**
     * The Ring callbacks below ignore their data.
     */
    override fun onRingAutoActiveSportData(bean: AutoActiveSportBean?) {}

    override fun onRingHealthScore(bean: RingHealthScoreBean?) {}

    override fun onRingOverallDayMovementData(data: OverallDayMovementData) {}

    override fun onRingSleepNAP(list: MutableList<*>?) {}

    override fun onRingSleepResult(bean: RingSleepResultBean?) {
    }

    override fun onRingTodayActiveTypeData(data: TodayActiveTypeData?) {

    }

    override fun onRingTodayRespiratoryRateData(data: TodayRespiratoryRateData?) {

    }

    override fun onSleepData(bean: SleepBean?) {
        AppHelper.logDebug("ZHManager onSleepData -》 $bean")
        bean?.let {
            // Segments with a sleepDuration of zero or below are dropped before saving.
            it.list.filter { item -> item.sleepDuration > 0 }.asFlow()
                .flowOn(Dispatchers.IO)
                .onEach(SleepDistributionCoroutine())
                .launchIn(bleDeviceManager.scope)

            // This local format replaces the injected one inside this method, so the sleep date is
            // always read as yyyy-MM-dd in the default locale.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            runCatching { dateFormat.parse(it.date) }
                .onSuccess { startTime ->
                    if (startTime != null) {
                        it.apply {
                            // Light and REM minutes are summed into the first argument. This save
                            // runs on the callback thread, independently of the segment flow
                            // launched above.
                            AlarmStorage.saveSleepData(this.lightSleepTime + this.rapidEyeMovementTime,
                                this.deepSleepTime,
                                startTime, this.awakeTime)
                        }
                    }
                }
                .onFailure {
                    // On a parse failure, nothing is saved.
                    AppHelper.logError("ZHManager sleep date parse failure!")
                }
        }


    }
}
