/*
 * Unpacks a ten-slot Array of reminder settings and saves five setting maps through AlarmStorage.
 * It then sets the IS_DEVICE_REMIND preference to true, saves the alarm list and posts
 * UPDATE_TYPE_REMIND on the default EventBus. Every slot cast runs before the first save, so a
 * null, short or wrongly typed array throws with nothing stored.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.oplayerlibrary.bean.RemindBean
import com.dradanor.orunningplus.utils.PreferenceStore
import app.dispatch.StringUtils
import holder.ActivityUtils
import kotlinx.coroutines.CoroutineScope
import log.Lg

class SaveRemindSettings(
    private val anys: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val args = anys as Array<Any>
        // Only the List itself is checked at runtime; its element types are not.
        val alarms = args[0] as List<RemindBean>
        val sedentarySetting = args[1] as HashMap<String, Any>
        // Slots 2, 3 and 6 are only type-checked here
        args[2] as HashMap<String, Any>
        args[3] as Int
        val noInterferenceSetting = args[4] as HashMap<String, Any>
        val heartRateSettingData = args[5] as HashMap<String, Any>
        args[6] as HashMap<String, Any>
        val drinkRemidns = args[7] as HashMap<String, Any>
        Lg.debug("saveDrinkRemidns -- $drinkRemidns")
        // notification is only logged in this path, not stored.
        val notification = args[8] as String
        val dailyActivityData = args[9] as HashMap<String, Any>
        val alarmStorage = ActivityUtils.alarmStorage
        // The maps are saved through AlarmStorage itself; only the alarm list goes through the
        // instance taken from ActivityUtils.
        AlarmStorage.saveDailyActivitySetting(dailyActivityData)
        Lg.debug("久坐设置返回   $sedentarySetting")
        Lg.debug("勿扰设置返回   $noInterferenceSetting")
        Lg.debug("心率设置返回   $heartRateSettingData")
        Lg.debug("喝水设置返回   $drinkRemidns")
        AlarmStorage.saveSedentarySetting(sedentarySetting)
        AlarmStorage.saveNoDisturbSetting(noInterferenceSetting)
        AlarmStorage.saveHeartRateSetting(heartRateSettingData)
        AlarmStorage.saveDrinkSetting(drinkRemidns)

        val prefsHolder = PreferenceStore.prefsHolder
        PreferenceStore.putAny(true, "IS_DEVICE_REMIND")

        Lg.debug("输出notification==$notification")
        Lg.debug("闹钟长度   ${alarms.size}")
        alarmStorage.saveAlarms(alarms)
        StringUtils.send("UPDATE_TYPE_REMIND", org.greenrobot.eventbus.EventBus.getDefault())
    }
}
