package com.dradanor.orunningplus.utils

import androidx.core.content.ContextCompat
import logging.logDebug
import com.google.android.gms.maps.model.LatLng

/**
 * This color resource as a color int.
 */
val Int.color: Int
    get() = ContextCompat.getColor(ResourceUtils.getContext(), this)

/**
 * This string resource's text.
 */
val Int.str: String
    get() = ResourceUtils.getString(this)

val Int.appString: String
    get() = ResourceUtils.getString(this)

/**
 * This theme color text as a color int (see ColorUtils.parseColor).
 */
fun String?.toColorInt(): Int = ColorUtils.parseColor(this)

fun Number.formatDecimal(pattern: String): String = ColorUtils.formatDecimal(this, pattern)

/**
 * One decimal place, as the BMI line shows it.
 */
fun Number.formatFloat(): String = ColorUtils.formatFloat(this, "0.0")

/**
 * The DFU address of this Bluetooth address (see ColorUtils.toDfuMac).
 */
fun String.formatAddress(): String = ColorUtils.toDfuMac(this)

/**
 * A [longitude, latitude] pair as LatLng, or null when it has fewer than two values.
 */
fun List<Double>?.toLatLng(): LatLng? = ColorUtils.toLatLng(this)

/**
 * Logs each item of the list on its own line after the title.
 */
fun logList(title: String, list: List<*>) {
    logDebug("$title size=${list.size}")
    list.forEach { logDebug("$title $it") }
}

fun getWeatherDistanceThreshold(): Int = AppDataSyncHelper.getWeatherDistanceThreshold()

fun getWeatherShieldingTime(): Int = AppDataSyncHelper.getWeatherShieldingTime()
