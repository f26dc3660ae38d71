/*
 * Gathers the HTTP client's JSON content negotiation setup and a set of small blocks: DataStore
 * corruption handlers that log and fall back to empty preferences, dial element type filters, name
 * capitalizers, failure loggers and blocks that cast an so.c to k3_2 and query stored models. The
 * content negotiation setup registers a lenient JSON converter that ignores unknown keys. Class
 * a_2 puts the so.c blocks, query blocks and failure loggers behind one (Any?) -> Any? type and
 * picks the block by an integer kind. Its companion holds the shared instances that callers pass.
 */
package com.brinevia.openai.client.internal

import android.app.Application
import android.os.Build
import android.os.Process
import android.util.Log

import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences

import app.log.AppHelper

import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.DataColorRecordModel
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.GoogleDirveSynModel
import com.dradanor.db.model.LocalWeatherModel
import com.dradanor.db.model.NewWeatherDataModel
import com.dradanor.db.model.SportPushModel
import com.dradanor.db.model.WorldClockModel
import com.dradanor.orunningplus.function.dialNewDesign.DialElement
import com.dradanor.orunningplus.utils.ContentTypeMatchers
import com.dradanor.orunningplus.utils.LogTags

import dialelement.DialElementType

import io.ktor.http.HttpHeaders
import io.realm.RealmQuery
import io.realm.kotlin.internal.k3_2

import java.util.Date

import kotlin.Unit
import kotlin.collections.toMutableList

/**
 * Configure Json serialization.
 */
private val JSON_CONFIGURER: kotlinx.serialization.json.JsonBuilder.() -> Unit  = {
    isLenient = true
    ignoreUnknownKeys = true
}

/**
 * Install content negotiation plugin.
 */
internal val CONTENT_NEGOTIATION_INSTALLER: io.ktor.client.plugins.contentnegotiation.ContentNegotiation.Config.() -> Unit =
    {
        val contentType = io.ktor.http.ContentType.Application.Json
        val jsonSerializer = io.ktor.serialization.kotlinx.KotlinxSerializationConverter(kotlinx.serialization.json.Json(builderAction = JSON_CONFIGURER))
        val configuration: io.ktor.serialization.kotlinx.KotlinxSerializationConverter.() -> Unit = {}
        val matcher: io.ktor.http.ContentTypeMatcher = if (contentType == io.ktor.http.ContentType.Application.Json) ContentTypeMatchers.JSON
            else ContentTypeMatchers.of(contentType)
        configuration.invoke(jsonSerializer)
        // The configuration has run already, so the registration gets an empty one.
        register(contentType, jsonSerializer, matcher) {}
    }

/**
 * Whether the given [headerKey] is the Authorization header.
 */
private val AUTH_HEADER_MATCHER: (headerKey: String) -> Boolean = { headerKey ->
    HttpHeaders.Authorization
    headerKey == "Authorization"
}

/**
 * Name of the current process, or an empty string if it cannot be determined.
 */
private fun currentProcessName(): String {
    // Picks the lookup by SDK level. API 33 and up asks Process directly. API 28 to 32 asks
    // Application and falls through when that gives null. Older releases, or a null there, go to
    // Play services ProcessUtils, which ends in an empty string when it has no name either.
    val sdk = Build.VERSION.SDK_INT
    if (sdk >= Build.VERSION_CODES.TIRAMISU) {
        return Process.myProcessName()
    }
    if (sdk >= Build.VERSION_CODES.P) {
        Application.getProcessName()?.let { return it }
    }
    return com.google.android.gms.common.util.ProcessUtils.getMyProcessName() ?: ""
}

/**
 * Logs the corruption with the process name and returns empty preferences, so the sessions store
 * starts again with no stored values instead of failing.
 */
private val SESSION_CORRUPTION_HANDLER: (CorruptionException) -> Preferences = { exception ->
    Log.w("FirebaseSessionsRepo", "CorruptionException in sessions DataStore in ${currentProcessName()}.", exception)
    emptyPreferences()
}

/**
 * Same steps as the sessions handler, logged under the settings tag.
 */
private val SETTINGS_CORRUPTION_HANDLER: (CorruptionException) -> Preferences = { exception ->
    Log.w("SessionsSettings", "CorruptionException in settings DataStore in ${currentProcessName()}.", exception)
    emptyPreferences()
}

/**
 * 指针元素过滤器
 * 过滤出类型为 POINTER 的元素
 */
private val POINTER_SENSOR_FILTER: (DialElement) -> Boolean = { element ->
    element.type == DialElementType.POINTER
}

/**
 * 心率元素过滤器
 * 过滤出类型为 HEART_RATE 的元素
 */
private val HEART_RATE_SENSOR_FILTER: (DialElement) -> Boolean = { element ->
    element.type == DialElementType.HEART_RATE
}

/**
 * 卡路里元素过滤器
 * 过滤出类型为 CALORIES 的元素
 */
private val CALORIES_SENSOR_FILTER: (DialElement) -> Boolean = { element ->
    element.type == DialElementType.CALORIES
}

private val INT_NO_OP_FIRST: (Int) -> Unit = { _ -> }

/**
 * The query string TRUEPREDICATE matches every object, so GoogleDirveSynModel goes to b.s with no
 * filter and an empty argument array.
 */
private val GOOGLE_DRIVE_SYNC_WRITER: ((so.c) -> Unit) = { realm ->
    androidx.health.connect.client.records.b.s(realm as k3_2, GoogleDirveSynModel::class, "TRUEPREDICATE", arrayOf<Any?>())

}
/**
 * Returns the first GoogleDirveSynModel from an all-matching query, cast to a nullable type.
 */
private val GOOGLE_DRIVE_SYNC_READER: ((so.c) -> GoogleDirveSynModel?) = { realm ->
    (realm as k3_2).w(GoogleDirveSynModel::class, "TRUEPREDICATE").a().first() as GoogleDirveSynModel?
}
/**
 * Does the same work as GOOGLE_DRIVE_SYNC_READER; a_2 reaches it through kind 12.
 */
private val GOOGLE_DRIVE_SYNC_READER_ALT: ((so.c) -> GoogleDirveSynModel?) = { realm ->
    (realm as k3_2).w(GoogleDirveSynModel::class, "TRUEPREDICATE").a().first() as GoogleDirveSynModel?
}

private val INT_NO_OP_SECOND: (Int) -> Unit = { _ -> }

/**
 * Calls r on the k3_2 cast of its argument; RESET_WRITER_SECOND does the same.
 */
private val RESET_WRITER_FIRST: ((so.c) -> Unit) = { realm ->
    (realm as k3_2).r()

}
private val RESET_WRITER_SECOND: ((so.c) -> Unit) = { realm ->
    (realm as k3_2).r()

}

/**
 * Works on the first DeviceInfoModel only and does nothing when none is found.
 */
private val DEVICE_INFO_UPDATER: ((so.c) -> Unit) = { realm ->
    val store = realm as k3_2
    (store.w(DeviceInfoModel::class, "TRUEPREDICATE").a().firstOrNull() as DeviceInfoModel?)?.let { obj ->
        store.t(obj)
        // Stores whole seconds: integer division drops the leftover milliseconds, so 5_999 ms
        // gives 5.
        obj.syncDate = Date().time / 1000
    }
}

/**
 * Ignores its argument and the value of LogTags.TAG, and logs one fixed debug message, so every
 * failure it receives is logged the same way. The second and third reporters match it.
 */
private val ERROR_REPORTER_FIRST: (Any?) -> Unit = { _ ->
    LogTags.TAG
    AppHelper.logDebug("搜索地址错误")
}

/**
 * Leaves the query unchanged; kinds 18 and 19 lead here and to QUERY_SORTER_SECOND.
 */
private val QUERY_SORTER_FIRST: (RealmQuery<*>) -> Unit = { query ->
}

private val QUERY_SORTER_SECOND: (RealmQuery<*>) -> Unit = { query ->
}

private val ERROR_REPORTER_SECOND: (Any?) -> Unit = { _ ->
    LogTags.TAG
    AppHelper.logDebug("搜索地址错误")
}

private val ERROR_REPORTER_THIRD: (Any?) -> Unit = { _ ->
    LogTags.TAG
    AppHelper.logDebug("搜索地址错误")
}

/**
 * The $0 placeholder takes the first array element, so only LocalWeatherModel objects whose
 * isfuture is false match.
 */
private val LOCAL_WEATHER_CLEANER: (so.c) -> Unit = { realm ->
    androidx.health.connect.client.records.b.s(realm as k3_2, LocalWeatherModel::class, "isfuture == $0", arrayOf<Any?>(false))
}

/**
 * Finds the first NewWeatherDataModel whose isCurrentSendWeather is true and clears that flag on
 * the object that store.t returns. With no match, or a null from t, it changes nothing and yields
 * null.
 */
private val WEATHER_DATA_UPDATER: (so.c) -> Unit? = { realm ->
    val store = realm as k3_2
    val model = store.w(NewWeatherDataModel::class, "isCurrentSendWeather == $0", true).a().firstOrNull() as NewWeatherDataModel?
    model?.let { weatherModel ->
        (store.t(weatherModel) as NewWeatherDataModel?)?.let { latest ->
            latest.isCurrentSendWeather = false
        }
    }
}

/**
 * Passes DataColorModel to b.s with an all-matching query, then gives every DataColorRecordModel
 * to q; the second cleaner repeats these steps.
 */
private val DATA_COLOR_CLEANER_FIRST: (so.c) -> Unit = { realm ->
    val store = realm as k3_2
    androidx.health.connect.client.records.b.s(store, DataColorModel::class, "TRUEPREDICATE", arrayOf<Any?>())
    store.q(store.w(DataColorRecordModel::class, "TRUEPREDICATE").a())
}

private val DATA_COLOR_CLEANER_SECOND: (so.c) -> Unit = { realm ->
    val store = realm as k3_2
    androidx.health.connect.client.records.b.s(store, DataColorModel::class, "TRUEPREDICATE", arrayOf<Any?>())
    store.q(store.w(DataColorRecordModel::class, "TRUEPREDICATE").a())
}

/**
 * Keeps only the first character, upper-cased, so "anna" gives "A"; an empty string makes first()
 * throw NoSuchElementException.
 */
private val NAME_CAPITALIZER_FIRST: (String) -> CharSequence = { name ->
    name.first().uppercaseChar().toString()
}

private val NAME_CAPITALIZER_SECOND: (String) -> CharSequence = { name ->
    name.first().uppercaseChar().toString()
}

/**
 * Copies every WorldClockModel whose isOpen is true into a new mutable list and returns it as Any.
 */
private val WORLD_CLOCK_OPEN_CHECKER: (so.c) -> Any = { realm ->
    (realm as k3_2).w(WorldClockModel::class, "isOpen == $0", true).a().toMutableList()
}

private val NAME_CAPITALIZER_THIRD: (String) -> CharSequence = { name ->
    name.first().uppercaseChar().toString()
}

/**
 * Passes SportPushModel to b.s with an all-matching query; a_2 sends every unlisted kind here.
 */
private val SPORT_PUSH_CLEANER: (so.c) -> Unit = { realm ->
    androidx.health.connect.client.records.b.s(realm as k3_2, SportPushModel::class, "TRUEPREDICATE", arrayOf<Any?>())
}

/**
 * The realm blocks, query blocks and failure callbacks above as one class, told apart by kind;
 * callers pass the shared instances (a_2.n to a_2.H).
 */
class a_2(private val kind: Int) : (Any?) -> Any? {

    /**
     * Casts the argument to the type its block needs, so a wrong argument throws
     * ClassCastException. Kinds 13, 26, 27, 29 and any other unlisted kind fall to the else
     * branch.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        10 -> GOOGLE_DRIVE_SYNC_WRITER(p1 as so.c)
        11 -> GOOGLE_DRIVE_SYNC_READER(p1 as so.c)
        12 -> GOOGLE_DRIVE_SYNC_READER_ALT(p1 as so.c)
        14 -> RESET_WRITER_FIRST(p1 as so.c)
        15 -> RESET_WRITER_SECOND(p1 as so.c)
        16 -> DEVICE_INFO_UPDATER(p1 as so.c)
        17 -> ERROR_REPORTER_FIRST(p1)
        18 -> QUERY_SORTER_FIRST(p1 as RealmQuery<*>)
        19 -> QUERY_SORTER_SECOND(p1 as RealmQuery<*>)
        20 -> ERROR_REPORTER_SECOND(p1)
        21 -> ERROR_REPORTER_THIRD(p1)
        22 -> LOCAL_WEATHER_CLEANER(p1 as so.c)
        23 -> WEATHER_DATA_UPDATER(p1 as so.c)
        24 -> DATA_COLOR_CLEANER_FIRST(p1 as so.c)
        25 -> DATA_COLOR_CLEANER_SECOND(p1 as so.c)
        28 -> WORLD_CLOCK_OPEN_CHECKER(p1 as so.c)
        else -> SPORT_PUSH_CLEANER(p1 as so.c)
    }

    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmField val n = a_2(10)
        @JvmField val o = a_2(11)
        @JvmField val p = a_2(12)
        @JvmField val r = a_2(14)
        @JvmField val s = a_2(15)
        @JvmField val t = a_2(16)

        // The failure callbacks give back Unit, so they also serve where a (String) -> Unit is
        // asked for.
        @JvmField val u = a_2(17) as (Any?) -> Unit
        /**
         * v and w take a RealmQuery and return it unchanged.
         */
        @JvmField val v = a_2(18)
        @JvmField val w = a_2(19)
        @JvmField val x = a_2(20) as (Any?) -> Unit
        @JvmField val y = a_2(21) as (Any?) -> Unit
        @JvmField val z = a_2(22)
        @JvmField val A = a_2(23)
        @JvmField val B = a_2(24)
        @JvmField val C = a_2(25)
        @JvmField val F = a_2(28)
        /**
         * Kind 30 has no branch of its own, so H runs SPORT_PUSH_CLEANER through the else branch.
         */
        @JvmField val H = a_2(30)
    }
}
