/*
 * Most members are abstract, so every implementation must supply them, while the members with
 * bodies are defaults an implementation may leave alone: empty no-op bodies, and false for the two
 * pointer-screen checks. updateFirmware and reConnDfuDevice are suspend functions, so they can
 * only be called from a coroutine or another suspend function. postUpdate in the companion is the
 * shared way for any implementation to announce changed data on an EventBus.
 */
package com.dradanor.orunningplus.base

import app.dispatch.StringUtils
import com.dradanor.db.model.LocalWeatherModel
import com.dradanor.db.model.MenstruationModel
import com.dradanor.db.model.RemindModel
import com.dradanor.db.model.RemindTextModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.db.model.WorldClockModel
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo
import com.dradanor.orunningplus.bean.NotificationDate
import org.greenrobot.eventbus.EventBus
import java.util.Date

/**
 * What every brand's device manager does for the app: connect, sync, settings, reminders,
 * notifications, weather and firmware. AppStateHolder.switchManager picks one by device type.
 */
interface BaseDeviceManager {

    /**
     * Takes the whole scan wrapper, so an implementation can read the brand type and advertised
     * name decided at scan time.
     */
    fun bindBle(bluetoothDeviceInfo: BluetoothDeviceInfo)

    fun disConnectBle()

    fun isConnected(): Boolean

    fun registerListener()

    fun unregisterListener()

    fun todayQuery(today: Date)

    fun queryPower()

    fun findDevice()

    fun resetWatch()

    fun onMetricUnitChange(isMetric: Boolean)

    fun onTempChange(isCelsius: Boolean)

    fun switchTimeType(is12Hours: Boolean)

    fun chageLanguage()

    fun syncAgps()

    fun saveUserInfo(userInfoModel: UserInfoModel)

    fun editDialActivity(add: Boolean, isDraft: Boolean)

    fun saveReminds(reminds: List<RemindModel>)

    fun delReminds(remindModel: RemindModel)

    fun saveSedentaryRemidns(reminds: RemindModel)

    fun saveDrinkRemidns(reminds: RemindModel)

    fun saveTempRemidns(reminds: RemindModel)

    fun saveHRRemidns(reminds: RemindModel)

    fun saveDisturbRemidns(reminds: RemindModel)

    fun saveMenstruation(menstruationModel: MenstruationModel)

    fun isOpenCamera(isOpenCamera: Boolean)

    fun isCameraActivityTop(): Boolean

    fun sendNotification(notifyItem: NotificationDate)

    fun phoneIDLE()

    fun syncWorldClock(worldClocks: List<WorldClockModel>)

    /**
     * The type of futureWeather allows null entries, so an implementation has to handle a missing
     * entry in the list.
     */
    fun SendWeather2Device(
        cityName: String, currentTemp: Double, highTemp: Double,
        minTemp: Double, weatherCode: Int,
        futureWeather: List<LocalWeatherModel?>
    )

    suspend fun updateFirmware(filePath: String)

    suspend fun reConnDfuDevice(address: String)

    fun onDestroy()

    fun onBTOff()

    // The calls below have work only on some watches; the others have nothing to do.

    fun syncTime() {}

    fun syncLanguage() {}

    fun syncFirmData() {}

    fun reConnect() {}

    fun deviceConnectedSuccess() {}

    fun remotelyPhotographed() {}

    fun checkLocalReminds(list: List<RemindModel>?) {}

    fun checkLocalTextReminds(reminds: List<RemindTextModel>) {}

    fun isPointerActivityTop(): Boolean = false

    fun isPointerFirstActivityTop(): Boolean = false

    companion object {
        /**
         * Tells the screens that data of this type changed (EventMessage(type) on bus).
         */
        @JvmStatic
        fun postUpdate(type: String, bus: EventBus) {
            // Delegates to StringUtils.postEvent; @JvmStatic lets Java implementations call it as
            // BaseDeviceManager.postUpdate without going through Companion.
            StringUtils.postEvent(type, bus)
        }
    }
}
