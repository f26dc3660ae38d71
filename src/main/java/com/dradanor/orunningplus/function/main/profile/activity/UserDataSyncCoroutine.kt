/*
 * Gathers the app name and version, every step record, the user info, the menstruation model, the
 * first breast detection record, unit preferences and every log record into an AllDataBean, then
 * writes it through UserDataExportWriter in a blocking write. Everything runs on the caller's
 * thread; UserDataSyncLauncher moves it to Dispatchers.IO.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import android.content.Context
import android.content.pm.PackageManager
import com.bumptech.glide.d
import com.obvelio.fundo.dfu.QueryHelper
import com.valbelia.command.CommonUtils
import com.dradanor.db.model.BreastDetectionRecordModel
import com.dradanor.db.model.LogModel
import com.dradanor.db.model.MenstruationModel
import com.dradanor.db.model.StepModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.bean.AllDataBean
import com.dradanor.orunningplus.bean.ChildDataBean
import com.dradanor.orunningplus.bean.UserBean
import com.dradanor.orunningplus.manager.MenstruationManager
import com.dradanor.orunningplus.utils.PreferenceStore
import io.realm.kotlin.internal.RealmImpl
import managers.ManagerProvider
import java.util.Calendar
import java.util.Date

class UserDataSyncCoroutine(private val activity: UserInfoActivity) {

    /**
     * Collects app, user, device and log data into an [AllDataBean] and writes it to the database.
     */
    suspend operator fun invoke() {
        // appName
        val ctx0: Context = activity
        val packageName0 = ctx0.packageName
        // The label resource is used when set, otherwise the package name; an unknown package
        // yields an empty string.
        val appName: String = try {
            val pi = ctx0.packageManager.getPackageInfo(packageName0, 0)
            val labelRes = pi.applicationInfo.labelRes
            if (labelRes != 0) ctx0.getString(labelRes) else pi.applicationInfo.packageName
        } catch (e: PackageManager.NameNotFoundException) { e.printStackTrace(); "" }

        // appVersion
        val ctx1: Context = activity
        val packageName1 = ctx1.packageName
        val versionName: String = try {
            ctx1.packageManager.getPackageInfo(packageName1, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) { "" }

        // Seconds since the epoch, stored as the bean's date.
        val count = System.currentTimeMillis() / 1000

        // step records
        val db = d.s
        // Every step record is loaded into a mutable list.
        val stepModels = db.query(StepModel::class, "TRUEPREDICATE").find().toMutableList()
        // Only the step list is filled; the other ten slots are null.
        val childDataBean = ChildDataBean(stepModels, null, null, null, null, null, null, null, null, null, null)

        // user info
        val userInfoModel = db.query(UserInfoModel::class, "TRUEPREDICATE").find().firstOrNull()

        // menstruation and breast detection records
        val menstruationManagerHolder = MenstruationManager.instanceHolder
        // Its start and remind times are later multiplied by 1000 into Date objects, so they are
        // handled as seconds.
        val femaleModule: MenstruationModel = ManagerProvider.menstruationManager().getMenstruationModel()
        val breastModel = QueryHelper.findFirst(
            db as RealmImpl,
            BreastDetectionRecordModel::class,
            "TRUEPREDICATE",
            arrayOf<Any?>()
        ) as BreastDetectionRecordModel?
        val breastLastTime = if (breastModel != null) {
            // The record's date and time in milliseconds (its month counts from 1), and 0 when
            // there is none.
            Calendar.getInstance().apply {
                set(breastModel.year, breastModel.month - 1, breastModel.day, breastModel.hour, breastModel.minute, 0)
                set(Calendar.MILLISECOND, 0)
            }.timeInMillis
        } else {
            0L
        }

        // Missing user info falls back to defaults: birthday now, gender 0, 8000 steps, 350
        // calories, distance 5, sleep 480, walking stride 60, running stride 100. A stored
        // birthday is multiplied by 1000, so 1000 becomes 1000000 milliseconds.
        UserBean(
            userInfoModel?.name,
            userInfoModel?.weight,
            userInfoModel?.height,
            Date(userInfoModel?.birthday?.times(1000) ?: Date().time),
            userInfoModel?.gender ?: 0,
            userInfoModel?.stepGoal ?: 8000,
            userInfoModel?.caloriesGoal ?: 350f,
            userInfoModel?.distanceGoal ?: 5f,
            userInfoModel?.sleepGoal ?: 480,
            0,
            0,
            90,
            1,
            when (PreferenceStore.getInt("CURR_UNIT_WEIGHT", 0)) {
                // Weight unit preference: 0 gives kg, 1 lb, any other value st.
                0 -> "kg"
                1 -> "lb"
                else -> "st"
            },
            when (PreferenceStore.getInt("CURR_UNIT_HEIGHT", 0)) {
                // Height unit: 0 gives cm, any other value ft.
                0 -> "cm"
                else -> "ft"
            },
            when (PreferenceStore.getInt("CURR_UNIT_TEMP", 0)) {
                // Temperature unit: 0 gives degreesCelsius, any other value fahrenheit.
                0 -> "degreesCelsius"
                else -> "fahrenheit"
            },
            when (PreferenceStore.getInt("CURR_UNIT", 0)) {
                // The same CURR_UNIT preference feeds this and the next field: 0 gives km and cm,
                // any other value ft for both.
                0 -> "km"
                else -> "ft"
            },
            when (PreferenceStore.getInt("CURR_UNIT", 0)) {
                0 -> "cm"
                else -> "ft"
            },
            userInfoModel?.walkingStride ?: 60f,
            userInfoModel?.runningStride ?: 100f,
            Date(femaleModule.startTime * 1000),
            femaleModule.periodLength,
            femaleModule.cycleLength,
            PreferenceStore.getInt("MENSTRUAL_CYCLE_SETTING", 0),
            "1",
            femaleModule.isRemindOn,
            Date(1000 * femaleModule.remindTime),
            femaleModule.remindAdvanceDays,
            femaleModule.averagePeriodLength,
            femaleModule.averageCycleLength,
            if (PreferenceStore.getBoolean("STATION_PERIOD", false)) 1 else 0,
            femaleModule.isOvulationRemindOn,
            PreferenceStore.getInt("weight_target", 0),
            breastModel?.isOpen ?: false,
            breastLastTime,
            breastModel?.monthlyReminder ?: 0
        ).also { userBean ->

            // operation log records
            val operationModels = CommonUtils.findAll(db as RealmImpl, LogModel::class, "TRUEPREDICATE", arrayOf<Any?>())

            // versionCode and dbVersion are fixed strings, independent of the installed version
            // read above.
            AllDataBean(
                versionCode = "1.5.0",
                appName = appName,
                appVersion = versionName,
                systemType = "Android",
                date = count,
                dbVersion = "1.0.0",
                userData = userBean,
                deviceData = childDataBean,
                operationRecords = operationModels
            ).also { bean ->
                val dbWrite = d.s
                // writeBlocking holds this thread until the write block returns.
                dbWrite.writeBlocking(UserDataExportWriter(bean))
            }
        }
    }
}
