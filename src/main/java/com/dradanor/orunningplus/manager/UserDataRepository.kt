package com.dradanor.orunningplus.manager

import com.google.firebase.sessions.v0_2
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.LocalWeatherModel
import com.dradanor.db.model.LogModel
import com.dradanor.db.model.MenstruationModel
import com.dradanor.db.model.NewWeatherDataModel
import com.dradanor.db.model.UserInfoModel
import app.log.AppHelper
import com.dradanor.orunningplus.function.weather.WeatherDeviceSender
import io.realm.kotlin.ext.query
import kotlin.jvm.internal.Ref
import io.realm.kotlin.internal.b2_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers as m0_2

class UserDataRepository {

    val scope = CoroutineScope(m0_2.IO + km.d.c())
    /** Saves the user info, and sends it to the watch when isSync is set. */
    fun syncUserInfo(userinfo: UserInfoModel, isSync: Boolean) = launchSaveUserInfo(userinfo, isSync)

    fun launchSaveUserInfo(userinfo: UserInfoModel, isSync: Boolean) {
        runCatching {
            scope.launch(block = SaveUserInfoSuspendLambda(isSync))
        }
    }
    /**
     * Synchronized, so callers on this instance run the read-then-create steps one at a time.
     */
    @Synchronized
    fun getDeviceInfo(): DeviceInfoModel {
        // Throws the same exception a lateinit access would if the database is not set up yet.
        val db = com.bumptech.glide.d.s
            ?: throw UninitializedPropertyAccessException("lateinit property db has not been initialized")
        val model = (db as b2_2).j(DeviceInfoModel::class, "TRUEPREDICATE").a().firstOrNull()
        // A write transaction is opened only when no row exists.
        if (model != null) return model
        val writeDb = com.bumptech.glide.d.s
            ?: throw UninitializedPropertyAccessException("lateinit property db has not been initialized")
        return (writeDb as b2_2).o(RealmTransactions.GET_OR_CREATE_DEVICE_INFO) as DeviceInfoModel
    }

    // The bound device under the names callers read it by.
    fun getCurrentDevice(): DeviceInfoModel = getDeviceInfo()

    fun getCurrentDeviceInfo(): DeviceInfoModel = getDeviceInfo()

    fun getDeviceInfoModel(): DeviceInfoModel = getDeviceInfo()

    fun getBindDevice(): DeviceInfoModel = getDeviceInfo()

    /** Forgets the bound device (the unbind replies and timeouts). */
    fun removeCurrentDevice() = clearDatabase()

    fun currentDevice(): DeviceInfoModel = getDeviceInfo()

    @get:JvmName("currentDeviceModel")
    val currentDevice: DeviceInfoModel get() = getDeviceInfo()

    // What the connected watch offers, as the women's health screens ask it.
    val deviceConfig: DeviceConfig get() = DeviceConfig()

    class DeviceConfig {
        // A connected watch that reported the cycle feature (women_cycle_watch).
        val isSupportMenstruationPeriod: Boolean
            get() = DeviceConnectManager.instance.isConnected() &&
                com.dradanor.orunningplus.utils.PreferenceStore.getBoolean("women_cycle_watch", false)
    }

    // The bound device as the today page and the profile writes read it.
    @get:JvmName("deviceInfoProperty")
    val deviceInfo: DeviceInfoModel get() = getDeviceInfo()
    val device: DeviceInfoModel get() = getDeviceInfo()
    val model: DeviceInfoModel get() = getDeviceInfo()

    fun saveUserInfo(userinfo: UserInfoModel, isSync: Boolean) = launchSaveUserInfo(userinfo, isSync)

    // After a profile change: sends the stored user info to the watch when isFull is set.
    fun uploadUserInfo(context: android.content.Context, isFull: Boolean) = launchSaveUserInfo(getUserInfo(), isFull)

    // The user, read through the shared instance as well.
    fun getUserInfo(): UserInfoModel = Companion.getUserInfo()

    @get:JvmName("userInfoModel")
    val userInfo: UserInfoModel get() = getUserInfo()

    fun getMenstruation(): MenstruationModel {
        val db = com.bumptech.glide.d.s
            ?: throw UninitializedPropertyAccessException("lateinit property db has not been initialized")
        val model = (db as b2_2).j(MenstruationModel::class, "TRUEPREDICATE").a().firstOrNull()
        if (model != null) return model
        val writeDb = com.bumptech.glide.d.s
            ?: throw UninitializedPropertyAccessException("lateinit property db has not been initialized")
        return (writeDb as b2_2).o(RealmTransactions.GET_OR_CREATE_MENSTRUATION) as MenstruationModel
    }
    // The cycle settings as the today page reads them.
    val cycleSetting: MenstruationModel get() = getMenstruation()

    fun saveMenstruationRecord(menstruationBean: MenstruationModel){
        AppHelper.logDebug("保存用户月经信息   $menstruationBean")
        val menstru = getMenstruation()

        // Nothing is sent when there is no current manager.
        v0_2.h().currentManager?.saveMenstruation(menstru)
    }

    // The names the women's health screens send the cycle settings to the watch by.
    fun syncMenstruation(menstruationBean: MenstruationModel) = saveMenstruationRecord(menstruationBean)

    fun saveMenstruation(menstruationBean: MenstruationModel) = saveMenstruationRecord(menstruationBean)

    // Stores one tap event of the settings screens (AppDataSyncHelper.createAppEventModel).
    fun addDo(model: LogModel) {
        com.bumptech.glide.d.s.writeBlocking { copyToRealm(model) }
    }

    companion object {
        /**
         * Sends the weather of the city chosen for the watch: its stored forecast days give the temperature range,
         * which WeatherDeviceSender widens with today's values before the current manager sends it.
         */
        @JvmStatic
        fun updateWeather() {
            val db = com.bumptech.glide.d.s
            val today = db.query<NewWeatherDataModel>("isCurrentSendWeather == true").first().find() ?: return
            val forecast = db.query<LocalWeatherModel>("cityId == $0 AND isfuture == true", today.cityId).find().toList()
            val minTemp = Ref.DoubleRef().apply { element = forecast.minOfOrNull { it.minTemp } ?: today.minTemp }
            val maxTemp = Ref.DoubleRef().apply { element = forecast.maxOfOrNull { it.maxTemp } ?: today.maxTemp }
            db.writeBlocking(WeatherDeviceSender(minTemp, today, maxTemp, forecast))
        }

        //region shared instance
        @JvmField
        val instanceLazy: Lazy<UserDataRepository> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UserDataRepository() }

        val sharedInstance: UserDataRepository by instanceLazy

        // The same lazy instance under the name Java callers read it by.
        @JvmField
        val logTag: Lazy<UserDataRepository> = instanceLazy

        //endregion
        val instance: UserDataRepository get() = sharedInstance

        // The shared instance and the bound device's type under the calls callers use.
        @JvmName("repositoryInstance")
        fun getInstance(): UserDataRepository = sharedInstance

        @JvmName("sharedRepository")
        fun getSharedInstance(): UserDataRepository = sharedInstance

        fun getDeviceManager(): UserDataRepository = sharedInstance

        fun getDeviceType(): String = sharedInstance.getDeviceInfo().deviceType

        fun isDeviceType(type: String): Boolean = getDeviceType() == type

        @get:JvmName("currentUserInfo")
        val userInfo: UserInfoModel get() = getUserInfo()

        fun getCurrentUser(): UserInfoModel = getUserInfo()

        // The user the settings screens' tap events are stored for.
        val currentUserId: String get() = getUserInfo()._id.toHexString()

        fun getHealthUserProfile(): UserInfoModel = getUserInfo()

        @JvmStatic
        fun clearDatabase() {
            val db = com.bumptech.glide.d.s
                ?: throw UninitializedPropertyAccessException("lateinit property db has not been initialized")
            (db as b2_2).o(RealmTransactions.DELETE_DEVICE_INFO)
        }
        fun getUserInfo(): UserInfoModel {
            val db = com.bumptech.glide.d.s
                ?: throw UninitializedPropertyAccessException("lateinit property db has not been initialized")
            val model = (db as b2_2).j(UserInfoModel::class, "TRUEPREDICATE").a().firstOrNull()
            // The read is done first; the write transaction runs only when no UserInfoModel row
            // exists.
            if (model != null) return model
            val writeDb = com.bumptech.glide.d.s
                ?: throw UninitializedPropertyAccessException("lateinit property db has not been initialized")
            return (writeDb as b2_2).o(RealmTransactions.GET_OR_CREATE_USER_INFO) as UserInfoModel
        }
    }
}
