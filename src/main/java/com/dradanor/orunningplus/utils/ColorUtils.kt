package com.dradanor.orunningplus.utils

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.location.Location
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.telecom.TelecomManager
import android.graphics.drawable.Animatable
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.service.NotificationReceiverService
import com.google.android.gms.maps.model.LatLng
import java.io.File
import java.math.RoundingMode
import java.net.URI
import java.net.URLEncoder
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.concurrent.Executors
import locale.LocaleHelper

/**
 * App-wide helpers: theme colors, number text, app and URL facts, step maths, location and
 * phone-call shortcuts.
 */
object ColorUtils {

    private val background = Executors.newCachedThreadPool()

    //  Colors

    /**
     * A "#RRGGBB" or "#AARRGGBB" theme color; no color (transparent) when the text is empty.
     */
    @JvmStatic
    fun parseColor(color: String?): Int =
        if (color.isNullOrEmpty()) Color.TRANSPARENT else Color.parseColor(color.trim())

    @JvmStatic
    fun toColorInt(color: String?): Int = parseColor(color)

    @JvmStatic
    fun toColor(color: String?): Int = parseColor(color)

    @JvmStatic
    fun colorOf(color: String?): Int = parseColor(color)

    @JvmStatic
    fun strToColorint(color: String?): Int = parseColor(color)

    @JvmStatic
    fun d(color: String?): Int = parseColor(color)

    @JvmStatic
    fun getColor(color: String?): Int = parseColor(color)

    @JvmStatic
    fun getDrawableColor(color: String?): Int = parseColor(color)

    @JvmStatic
    fun dealColor(color: String?): Int = parseColor(color)

    /**
     * Like parseColor, but text that is not a color gives black instead of failing.
     */
    @JvmStatic
    fun parseColorOrDefault(color: String?): Int =
        try {
            parseColor(color)
        } catch (e: IllegalArgumentException) {
            Color.BLACK
        }

    /**
     * Gives the text view the color resource's color.
     */
    /**
     * Starts or stops the view's animated image (a GIF banner), if it has one.
     */
    @JvmStatic
    fun setAutoPlayAble(view: ImageView, autoPlay: Boolean) {
        val drawable = view.drawable
        if (drawable is Animatable) {
            if (autoPlay) drawable.start() else drawable.stop()
        }
    }

    /**
     * Turns the image's state tint on or off through its enabled state.
     */
    @JvmStatic
    fun setTintEnabled(view: ImageView, enabled: Boolean) {
        view.isEnabled = enabled
    }

    @JvmStatic
    fun setTextColorRes(appHolder: Any?, colorResId: Int, textView: TextView) {
        textView.setTextColor(ContextCompat.getColor(OSportApplication.appContext, colorResId))
    }

    /**
     * Color of a sleep stage in the day chart: 1 deep, 2 light, 3 awake, anything else REM.
     */
    @JvmStatic
    fun getSleepTypeColor(type: Int): Int = when (type) {
        1 -> Color.parseColor("#5B3FD9")
        2 -> Color.parseColor("#A48BFF")
        3 -> Color.parseColor("#FFC54D")
        else -> Color.parseColor("#4DC7FF")
    }

    //  Numbers

    /**
     * value written with a DecimalFormat pattern such as "0.00", rounded down, always with '.'.
     */
    @JvmStatic
    fun formatDecimal(value: Number, pattern: String): String {
        val format = DecimalFormat(pattern, DecimalFormatSymbols(Locale.US))
        format.roundingMode = RoundingMode.FLOOR
        return format.format(value.toDouble())
    }

    @JvmStatic
    fun formatFloat(value: Number, pattern: String): String = formatDecimal(value, pattern)

    /**
     * A sport value with its unit text behind it.
     */
    @JvmStatic
    fun format(value: Any?, suffix: String): String = "$value$suffix"

    //  Steps

    /**
     * Kilometres walked: height in cm × 0.4 (gender 1) or 0.35 × steps / 100000; a height under
     * 120 cm counts as 175 cm.
     */
    @JvmStatic
    fun stepsToDistance(steps: Int): Float {
        val user = UserDataRepository.getUserInfo()
        var height = user.height.toInt()
        if (height < 120) height = 175
        val factor = if (user.gender == 1) 0.4 else 0.35
        return (height * factor * steps / 100000).toFloat()
    }

    @JvmStatic
    fun getDistance(steps: Int): Float = stepsToDistance(steps)

    /**
     * Kilocalories for a distance in km: weight in kg × km × 1.036.
     */
    @JvmStatic
    fun calculateCalorieFraction(distance: Float): Float =
        (UserDataRepository.getUserInfo().weight * distance * 1.036).toFloat()

    @JvmStatic
    fun stepsToCalories(steps: Int): Float = calculateCalorieFraction(stepsToDistance(steps))

    @JvmStatic
    fun getCalorie(steps: Int): Float = stepsToCalories(steps)

    //  Sport types

    // Pushed sport names and images are keyed by the app's own sport type number.
    @JvmStatic
    fun toSportKey(sportType: Int): Int = sportType

    @JvmStatic
    fun toSportType(type: Int): Int = type

    @JvmStatic
    fun convertSportType(sportType: Int): Int = sportType

    @JvmStatic
    fun getSportModelKey(type: Int): Int = type

    @JvmStatic
    fun toPushSportType(sportType: Int): Int = sportType

    @JvmStatic
    fun getSportImageKey(sportType: Int): Int = sportType

    @JvmStatic
    fun getSportTypeKey(sportType: Int): Int = sportType

    //  App facts

    @JvmStatic
    fun getPackageName(context: Context): String = context.packageName

    @JvmStatic
    fun getAppPackage(context: Context): String = context.packageName

    @JvmStatic
    fun getAppPackageName(context: Context): String = context.packageName

    @JvmStatic
    fun packageName(context: Context): String = context.packageName

    @JvmStatic
    fun getSavedValue(context: Context): String = context.packageName

    @JvmStatic
    fun A(context: Context): String = context.packageName

    @JvmStatic
    fun load(context: Context): String = context.packageName

    @JvmStatic
    fun getAppName(context: Context): String =
        context.applicationInfo.loadLabel(context.packageManager).toString()

    @JvmStatic
    fun getProductName(context: Context): String = getAppName(context)

    @JvmStatic
    fun getAppVersionCode(context: Context): Int = getAppVersion(context)

    @JvmStatic
    fun getAppVersion(context: Context): Int {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        @Suppress("DEPRECATION")
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode.toInt() else info.versionCode
    }

    /**
     * The system language as "language_COUNTRY", e.g. "ko_KR".
     */
    @JvmStatic
    fun getSystemLocale(): String {
        val locale = Locale.getDefault()
        return locale.language + "_" + locale.country
    }

    @JvmStatic
    fun getLanguageCode(): String = getSystemLocale()

    /**
     * The watch language number for the app language. The code gives no table of its own for
     * this watch, so it is the one the FunDo watches take; unlisted languages are 1 (English).
     */
    @JvmStatic
    fun getLanguageId(): Int {
        val locale = LocaleHelper.getAppLanguage()
        val country = locale.country
        return when (locale.language) {
            "ar" -> 22
            "bg" -> 23
            "cs" -> 19
            "da" -> 16
            "de" -> 4
            "el" -> 10
            "en" -> 1
            "es" -> 3
            "et" -> 32
            "fi" -> 26
            "fr" -> 6
            "hr" -> 35
            "hu" -> 21
            "id", "in" -> 29
            "it" -> 5
            "iw" -> 15
            "ja" -> 13
            "ka" -> 37
            "kk" -> 38
            "ko" -> 28
            "lt" -> 31
            "lv" -> 30
            "my" -> 33
            "nb" -> 27
            "nl" -> 9
            "pl" -> 8
            "pt" -> if (country.contains("BR")) 36 else 7
            "ro" -> 12
            "ru" -> 2
            "sk" -> 20
            "sr" -> 17
            "sv" -> 18
            "th" -> 24
            "tr" -> 11
            "uk" -> 25
            "vi" -> 34
            "zh" -> if (country == "CN") 0 else 14
            else -> 1
        }
    }

    /**
     * Opens this app's page in the store, or in the browser when no store app is there.
     */
    @JvmStatic
    fun openGooglePlay(context: Context) {
        val pkg = context.packageName
        try {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$pkg"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (e: ActivityNotFoundException) {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$pkg"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    /**
     * Whether this app is among the enabled notification listeners.
     */
    @JvmStatic
    fun isNotificationListenerEnabled(context: Context): Boolean {
        val listeners = Settings.Secure.getString(context.contentResolver, "enabled_notification_listeners")
        return listeners != null && listeners.contains(context.packageName)
    }

    /**
     * Whether the notification listener service of this app is running.
     */
    @JvmStatic
    fun isServiceRunning(context: Context): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        @Suppress("DEPRECATION")
        return manager.getRunningServices(Int.MAX_VALUE)
            .any { it.service.className == NotificationReceiverService::class.java.name }
    }

    //  Remote addresses

    @JvmStatic
    fun getConfigValue(key: String): String = AppDataSyncHelper.getRemoteConfig(key)

    @JvmStatic
    fun getVulnerabilityUrl(): String = AppDataSyncHelper.getRemoteConfig("vulnerability_url")

    @JvmStatic
    fun getFaqUrl(): String = AppDataSyncHelper.getFaqUrl()

    @JvmStatic
    fun getPrivacyPolicyUrl(): String = AppDataSyncHelper.getRemoteConfig("privacypolicy_url")

    @JvmStatic
    fun getHelpUrl(): String = AppDataSyncHelper.getRemoteConfig("usermanual_url")

    @JvmStatic
    fun isEmpty(value: String?): Boolean = value.isNullOrEmpty()

    @JvmStatic
    fun isEmptyUrl(url: String?): Boolean = url.isNullOrEmpty()

    /**
     * A remote config address that can be requested: not empty and starting with http.
     */
    @JvmStatic
    fun isConfigValid(url: String?): Boolean = !url.isNullOrEmpty() && url.startsWith("http")

    /**
     * Whether the address is on the app's own server (the host of otav2_url); those requests
     * carry the shared server parameters and their checksums.
     */
    @JvmStatic
    fun isNeedSign(url: String?): Boolean {
        if (url.isNullOrEmpty()) return false
        val own = hostOf(AppDataSyncHelper.getRemoteConfig("otav2_url")) ?: return false
        return hostOf(url) == own
    }

    @JvmStatic
    fun needsServerParams(url: String?): Boolean = isNeedSign(url)

    private fun hostOf(url: String): String? = try {
        URI(url).host
    } catch (e: Exception) {
        null
    }

    /**
     * Whether the address holds characters that must be percent-encoded (spaces, non-ASCII).
     */
    @JvmStatic
    fun needsConversion(url: String?): Boolean =
        !url.isNullOrEmpty() && url.any { it == ' ' || it.code > 0x7e || it == '"' || it == '<' || it == '>' }

    /**
     * Percent-encodes the characters that needsConversion finds; with spaceAsPlus a space
     * becomes '+' (form style) instead of %20.
     */
    @JvmStatic
    fun convert(url: String, spaceAsPlus: Boolean): String {
        val sb = StringBuilder()
        for (ch in url) {
            if (ch == ' ') {
                sb.append(if (spaceAsPlus) "+" else "%20")
            } else if (ch.code > 0x7e || ch == '"' || ch == '<' || ch == '>') {
                sb.append(URLEncoder.encode(ch.toString(), "UTF-8"))
            } else {
                sb.append(ch)
            }
        }
        return sb.toString()
    }

    @JvmStatic
    fun isValidUrl(url: String?): Boolean = needsConversion(url)

    @JvmStatic
    fun appendParam(url: String, spaceAsPlus: Boolean): String = convert(url, spaceAsPlus)

    @JvmStatic
    fun isAbsoluteUrl(url: String?): Boolean = needsConversion(url)

    @JvmStatic
    fun buildUrl(url: String, spaceAsPlus: Boolean): String = convert(url, spaceAsPlus)

    @JvmStatic
    fun isEncodeRequired(url: String?): Boolean = needsConversion(url)

    @JvmStatic
    fun encodeUrl(url: String, spaceAsPlus: Boolean): String = convert(url, spaceAsPlus)

    @JvmStatic
    fun shouldAppendParams(url: String?): Boolean = needsConversion(url)

    @JvmStatic
    fun appendParams(url: String, spaceAsPlus: Boolean): String = convert(url, spaceAsPlus)

    @JvmStatic
    fun needsFormat(url: String?): Boolean = needsConversion(url)

    @JvmStatic
    fun formatUrl(url: String, spaceAsPlus: Boolean): String = convert(url, spaceAsPlus)

    @JvmStatic
    fun convertUrl(url: String, spaceAsPlus: Boolean): String = convert(url, spaceAsPlus)

    //  Device addresses and files

    /**
     * The address a Nordic-style watch takes in DFU mode: the last byte plus one.
     */
    @JvmStatic
    fun toDfuMac(address: String): String {
        val parts = address.split(":")
        if (parts.size != 6) return address
        val last = (parts[5].toInt(16) + 1) and 0xff
        return parts.subList(0, 5).joinToString(":") + ":" + String.format("%02X", last)
    }

    @JvmStatic
    fun normalizeAddress(address: String): String = toDfuMac(address)

    @JvmStatic
    fun readFirmwareData(path: String): ByteArray = File(path).readBytes()

    //  Location

    @JvmStatic
    fun getLocation(): Location? = OSportApplication.lastLocation

    @JvmStatic
    fun getLastLocation(): Location? = OSportApplication.lastLocation

    @JvmStatic
    fun getCurrentLocation(): Location? = OSportApplication.lastLocation

    /**
     * A GeoJSON position, [longitude, latitude].
     */
    @JvmStatic
    fun toLatLng(coordinate: List<Double>?): LatLng? =
        if (coordinate == null || coordinate.size < 2) null else LatLng(coordinate[1], coordinate[0])

    /**
     * A stored point as LatLng.toString() writes it, "lat/lng: (lat,lng)".
     */
    @JvmStatic
    fun toLatLng(text: String?): LatLng? {
        if (text.isNullOrEmpty()) return null
        val numbers = Regex("-?\\d+(\\.\\d+)?").findAll(text).map { it.value.toDouble() }.toList()
        return if (numbers.size < 2) null else LatLng(numbers[0], numbers[1])
    }

    @JvmStatic
    fun isSameLocation(first: LatLng, second: LatLng): Boolean =
        first.latitude == second.latitude && first.longitude == second.longitude

    //  Work off the main thread

    /**
     * This build's project number, from the build's customisation file (appCustom.properties,
     * key projectId); 0 when the build names none.
     */
    @JvmStatic
    fun getProjectId(context: Context): Int =
        AppConfig.instance.properties.getProperty("projectId", "0").trim().toIntOrNull() ?: 0

    @JvmStatic
    fun runInBackground(task: Runnable) {
        background.execute(task)
    }

    @JvmStatic
    fun execute(task: Runnable) {
        background.execute(task)
    }

    @JvmStatic
    fun submitTask(task: () -> Unit) {
        background.execute(task)
    }

    /**
     * Runs a weather request off the main thread with the stored OpenWeather key, or the
     * remote-config one when none is stored (an empty key the requests treat as a failure).
     */
    @JvmStatic
    fun runInBackground(task: (String) -> Unit) {
        background.execute { task(PreferenceStore.getString("weather_api_key", AppDataSyncHelper.getString("weather_api_key"))) }
    }

    @JvmStatic
    fun execute(task: (String) -> Unit) {
        runInBackground(task)
    }

    //  Calls

    /**
     * Ends the ringing or active call (Android 9 and later, with the answer-calls permission).
     */
    @JvmStatic
    @SuppressLint("MissingPermission")
    fun endCall(): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return false
        val telecom = OSportApplication.appContext.getSystemService(Context.TELECOM_SERVICE) as TelecomManager
        return try {
            @Suppress("DEPRECATION")
            telecom.endCall()
        } catch (e: SecurityException) {
            false
        }
    }

    @JvmStatic
    fun hangUp() {
        endCall()
    }
}

/**
 * This theme color text as a color int (see ColorUtils.parseColor).
 */
fun String?.parseColor(): Int = ColorUtils.parseColor(this)

fun String?.toColor(): Int = ColorUtils.parseColor(this)
