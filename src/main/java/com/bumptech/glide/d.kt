package com.bumptech.glide

import db.RealmHolder
import io.realm.kotlin.RealmConfiguration
import io.realm.kotlin.internal.b2_2
import io.realm.kotlin.types.BaseRealmObject
import kotlin.reflect.KClass

/**
 * The open Realm as the screens that import it by name read it.
 */
val db: b2_2
    get() = d.db

/**
 * The app's global Realm (Realm Kotlin) and the permission flags the screens share.
 */
object d {

    /**
     * The open Realm. Set by h(), which OSportApplication calls at start.
     */
    lateinit var s: RealmHolder

    /**
     * The same Realm, typed as the implementation some callers use directly.
     */
    val db: b2_2
        get() = s as b2_2

    // Permission state the screens share; each is set where its permission is asked or changes.
    @JvmField
    var b_3 = false

    @JvmField
    var c_3 = false

    @JvmField
    var f = false

    @JvmField
    var h = false

    @JvmField
    var k = false

    @JvmField
    var l = false

    @JvmField
    var m = false

    @JvmField
    var o = false

    @JvmField
    var q = false

    @JvmField
    var r = false

    /**
     * Every model the Realm stores, by class name in com.dradanor.db.model. They are looked up by
     * name, so a model class that is not built is left out of the schema instead of failing here.
     */
    private val schema: Set<KClass<out BaseRealmObject>>
        get() = listOf(
            "BOModel", "BPModel", "BannerImageModel", "BannerModel", "BannerTextModel", "BloodGlucoseModel",
            "BodyCompositionModel", "BreastDetectionRecordModel", "BreastHistoryTimeModel", "ContactModel",
            "DataColorModel", "DataColorRecordModel", "DeviceInfoModel", "ECGModel", "FirmwareUpdateInfoModel",
            "FixWatchfaceRequestRecordModel", "GoogleDirveSynModel", "GpsModel", "HeartRateModel", "IceModel",
            "ListBannerModel", "LocalDialModel", "LocalWeatherModel", "LogModel", "MenstruationModel",
            "NewWeatherDataModel", "NotificationModel", "PrefabDialModel", "PressureModel", "QuickReplyModel",
            "RemindModel", "RemindTextModel", "SleepModel", "SportAltitudeModel", "SportHrModel",
            "SportKilometerModel", "SportModel", "SportOneLapModel", "SportPushImageUrlModel", "SportPushModel",
            "SportPushOSDModel", "SportPushUrlModel", "SportStepModel", "SportSwimModel", "SportTriathlonModel",
            "StepModel", "SyncDateRecordModel", "TempModel", "UserInfoModel", "WatchfaceRequestRecordModel",
            "WeightModel", "WorldClockModel", "ZdDialCustomModel", "ZdDialElementModel", "ZdDialEntityModel",
            "ZdDialInfoModel", "ZdDialModel"
        ).mapNotNull { name ->
            @Suppress("UNCHECKED_CAST")
            runCatching { Class.forName("com.dradanor.db.model.$name").kotlin as KClass<out BaseRealmObject> }.getOrNull()
        }.toSet()

    /**
     * The open Realm, as the callers that clear and reopen it ask for it.
     */
    @JvmStatic
    fun g(): RealmHolder = s

    /**
     * The open Realm, as the steps that are started with it ask for it.
     */
    @JvmStatic
    fun c(): RealmHolder = s

    /**
     * Opens the Realm into s. Called at start and again after the data is cleared and the old
     * instance closed.
     */
    @JvmStatic
    fun h() {
        s = AppRealm(RealmConfiguration.create(schema))
    }

    /**
     * The Realm implementation under every name the callers give the handle.
     */
    private class AppRealm(configuration: RealmConfiguration) : b2_2(configuration), RealmHolder
}
