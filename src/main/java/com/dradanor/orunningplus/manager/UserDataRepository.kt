package com.dradanor.orunningplus.manager

import com.google.firebase.sessions.v0_2
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.LocalWeatherModel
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

    fun currentDevice(): DeviceInfoModel = getDeviceInfo()

    @get:JvmName("currentDeviceModel")
    val currentDevice: DeviceInfoModel get() = getDeviceInfo()

    fun saveUserInfo(userinfo: UserInfoModel, isSync: Boolean) = launchSaveUserInfo(userinfo, isSync)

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
    fun saveMenstruationRecord(menstruationBean: MenstruationModel){
        AppHelper.logDebug("保存用户月经信息   $menstruationBean")
        val menstru = getMenstruation()

        // Nothing is sent when there is no current manager.
        v0_2.h().currentManager?.saveMenstruation(menstru)
    }

    // The names the women's health screens send the cycle settings to the watch by.
    fun syncMenstruation(menstruationBean: MenstruationModel) = saveMenstruationRecord(menstruationBean)

    fun saveMenstruation(menstruationBean: MenstruationModel) = saveMenstruationRecord(menstruationBean)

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
