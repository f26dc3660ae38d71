/*
 * Unpacks a ten-slot Array of reminder settings and saves five setting maps through AlarmStorage.
 * It then writes preferences for the screen value, the device-remind flag and the notification
 * switches, saves the alarm list and posts UPDATE_TYPE_REMIND on the default EventBus. The screen
 * lookup and the binary parse run after the map saves, so a failure there leaves those maps
 * already stored.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.oplayerlibrary.bean.RemindBean
import com.dradanor.orunningplus.utils.PreferenceStore
import app.dispatch.StringUtils
import holder.ActivityUtils
import kotlinx.coroutines.CoroutineScope
import log.Lg
import java.math.BigInteger

class SaveRemindSettingsWithScreen(
    private val anys: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val args = anys as Array<Any>
        val alarms = args[0] as List<RemindBean>
        val sedentarySetting = args[1] as HashMap<String, Any>
        // Slots 2 and 3 are only type-checked here
        args[2] as HashMap<String, Any>
        args[3] as Int
        val noInterferenceSetting = args[4] as HashMap<String, Any>
        val heartRateSettingData = args[5] as HashMap<String, Any>
        val osCareSettingData = args[6] as HashMap<String, Any>
        val drinkRemidns = args[7] as HashMap<String, Any>
        Lg.debug("saveDrinkRemidns -- $drinkRemidns")
        val notification = args[8] as String
        val dailyActivityData = args[9] as HashMap<String, Any>
        val alarmStorage = ActivityUtils.alarmStorage
        AlarmStorage.saveDailyActivitySetting(dailyActivityData)
        Lg.debug("久坐设置返回   $sedentarySetting")
        Lg.debug("勿扰设置返回   $noInterferenceSetting")
        Lg.debug("心率设置返回   $heartRateSettingData")
        Lg.debug("喝水设置返回   $drinkRemidns")
        AlarmStorage.saveSedentarySetting(sedentarySetting)
        AlarmStorage.saveNoDisturbSetting(noInterferenceSetting)
        AlarmStorage.saveHeartRateSetting(heartRateSettingData)
        AlarmStorage.saveDrinkSetting(drinkRemidns)

        Lg.debug("系统用户抬手亮屏设置= $osCareSettingData")
        // A missing screen key yields null, and this cast then throws.
        val screen = osCareSettingData["screen"] as Int
        // Only values from 1 to 254 are stored; 0 or 255 leave system_screen as it was.
        if (screen in 1..254) {
            val prefsHolder = PreferenceStore.prefsHolder
            PreferenceStore.putAny(screen, "system_screen")
        }

        val prefsHolder = PreferenceStore.prefsHolder
        PreferenceStore.putAny(true, "IS_DEVICE_REMIND")

        // notification is parsed as base 2, so "1011" gives 11. Non-binary text throws
        // NumberFormatException, and for strings longer than 64 digits toLong keeps only the low
        // 64 bits.
        PreferenceStore.putAny(BigInteger(notification, 2).toLong(), "NOTIFICATION_SWITCH_LONG")
        PreferenceStore.putAny(true, "notification_switch_support")
        Lg.debug("输出notification==$notification")

        Lg.debug("闹钟长度   ${alarms.size}")
        alarmStorage.saveAlarms(alarms)
        StringUtils.send("UPDATE_TYPE_REMIND", org.greenrobot.eventbus.EventBus.getDefault())
    }
}
