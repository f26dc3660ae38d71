/*
 * Records one historical step sample for a device inside a Realm write and, only when the sample
 * is new, sends it on to Google Fit. It looks up a StepModel matching the MAC, the time in
 * seconds, the history flag and the step count. A match has its step, distance and calorie
 * overwritten; otherwise a new row is built and passed with the scope to u_2.o. For new rows on
 * eligible devices, the IS_FIRST preference decides whether an insert or an update request goes to
 * the Fit History client. Calorie and distance updates through GoogleFitHelper follow.
 */
package com.dradanor.orunningplus.manager

import android.util.Log
import app.log.AppHelper
import com.google.crypto.tink.internal.u_2
import com.valbelia.command.CommonUtils
import com.dradanor.db.model.StepModel
import com.dradanor.orunningplus.AppGlobals
import com.dradanor.orunningplus.function.googleFit.GoogleFitHelper
import com.dradanor.orunningplus.function.googleFit.GoogleFitTaskListener
import app.melritec.ops.AppUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import app.ui.click.ErrorLogger
import com.google.android.gms.fitness.Fitness as FitnessClients
import io.realm.kotlin.internal.k3_2
import realmwrite.RealmWriteScope
import signin.SignInHelper
import com.google.android.gms.fitness.request.DataUpdateRequest.Builder as DataUpdateRequestBuilder
import java.util.Collections
import java.util.Date
import java.util.concurrent.TimeUnit

class StepDataSyncAction(
    private val calorie: Float,
    private val distance: Float,
    private val step: Int,
    private val macAddress: String,
    private val date: Date
) : Function1<RealmWriteScope, Unit> {

    override fun invoke(realm: RealmWriteScope) {
        // 尝试查找已有的记录
        val stepList = CommonUtils.queryList(
            realm as k3_2,
            StepModel::class, 
            "mac == $0 AND time == $1 AND isHistory = $2 AND step == $3", 
            macAddress, 
            date.time / 1000, 
            true, 
            step
        )
        
        if (stepList.isEmpty()) {
            // 没有找到记录，创建新记录
            val stepModel = StepModel().apply {
                mac = macAddress
                this.step = this@StepDataSyncAction.step
                time = date.time / 1000
                isHistory = true
                distance = this@StepDataSyncAction.distance
                calorie = this@StepDataSyncAction.calorie
            }
            u_2.o(realm, stepModel)
            
            // 同步到外部健康平台
            val deviceType = CommonUtils.getDeviceType()
            // Devices of type DEVICE_OPLAYER or DEVICE_FUNDO skip all external sync, but the new
            // row is still stored.
            if (deviceType != "DEVICE_OPLAYER" && deviceType != "DEVICE_FUNDO") {
                val healthConnectSupported = AppUtils.isHealthConnectSupported()
                val googleFitAvailable = AppUtils.isGoogleFitAvailable()
                val usedHealthConnect = PreferenceStore.getBoolean("used_health_connect_flag", false)
                // Google Fit 可用且未改用 Health Connect 时才同步
                if (googleFitAvailable && (healthConnectSupported && !usedHealthConnect || !healthConnectSupported)) {
                    val googleFitHelper = GoogleFitHelper.instance
                    // IS_FIRST defaults to true when unset, so an unset preference takes the
                    // insert branch; both branches also require GOOGLE_FIT_IS_OPEN to be true.
                    if (PreferenceStore.getBoolean("IS_FIRST", true)) {
                        if (PreferenceStore.getBoolean("GOOGLE_FIT_IS_OPEN", false)) {
                            try {
                                val dataSet = GoogleFitHelper.createStepDataSet(step)
                                AppHelper.logWithTag("Inserting the dataset in the History API.", "GoogleFitHistory")
                                val context = AppGlobals.getContext()
                                // The !! throws when no account is signed in; the catch below logs
                                // that and skips the insert.
                                val account = SignInHelper.getLastSignedInAccount(AppGlobals.getContext())!!
                                FitnessClients.getHistoryClient(context, account).insertData(dataSet)
                                    .addOnCompleteListener(GoogleFitTaskListener(googleFitHelper, 3))
                            } catch (e: Exception) {
                                e.printStackTrace()
                                ErrorLogger.logError("google fit insertStepData error ", e)
                            }
                        }
                    } else {
                        AppHelper.logWithTag("步数: $step", "GoogleFitHistory")
                        if (PreferenceStore.getBoolean("GOOGLE_FIT_IS_OPEN", false)) {
                            try {
                                // Unlike the insert branch, this data set is built for the
                                // sample's date.
                                val dataSet = GoogleFitHelper.createStepDataSetForDate(step, date)
                                var intervalStart = 0L
                                var intervalEnd = 0L
                                // 以数据集中最后一个数据点的时间作为更新区间
                                for (point in Collections.unmodifiableList(dataSet.dataPoints)) {
                                    // Each pass overwrites both bounds, so only the last point's
                                    // times remain; with no points both stay 0. Nanoseconds become
                                    // milliseconds to match setTimeInterval, e.g. 1500000000 ns
                                    // gives 1500 ms.
                                    intervalStart = TimeUnit.MILLISECONDS.convert(point.getStartTime(TimeUnit.NANOSECONDS), TimeUnit.NANOSECONDS)
                                    intervalEnd = TimeUnit.MILLISECONDS.convert(point.getEndTime(TimeUnit.NANOSECONDS), TimeUnit.NANOSECONDS)
                                }
                                Log.i("GoogleFitHistory", "Updating the dataset in the History API.")
                                val requestBuilder = DataUpdateRequestBuilder()
                                requestBuilder.setDataSet(dataSet)
                                requestBuilder.setTimeInterval(intervalStart, intervalEnd, TimeUnit.MILLISECONDS)
                                val request = requestBuilder.build()
                                val account = SignInHelper.getLastSignedInAccount(AppGlobals.getContext())
                                // Here a missing account skips the update silently instead of
                                // reaching the error log.
                                if (account != null) {
                                    FitnessClients.getHistoryClient(AppGlobals.getContext(), account).updateData(request)
                                        .addOnCompleteListener(GoogleFitTaskListener(googleFitHelper, 2))
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                ErrorLogger.logError("google fit updateStepData error ", e)
                            }
                        }
                    }
                    // These run whenever the availability check passes, even when
                    // GOOGLE_FIT_IS_OPEN is false or the step request failed.
                    GoogleFitHelper.instance.updateFitnessData(0, calorie, date)
                    GoogleFitHelper.instance.updateFitnessData(1, distance, date)
                }
            }
        } else {
            // 找到已有记录，更新
            stepList.first().apply {
                this.step = this@StepDataSyncAction.step
                distance = this@StepDataSyncAction.distance
                calorie = this@StepDataSyncAction.calorie
            }
        }
    }
}
