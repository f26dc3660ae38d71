/*
 * Formats sport values for display in the unit the user picked. Every formatter reads the
 * CURR_UNIT preference through L at call time, so a change of unit applies from the next call.
 * Inputs are always in kilometres and seconds, and only the imperial path converts them with
 * KM_TO_MILE. Q and j just pass through to RxJava's error hook and okio buffering.
 */
package com.google.android.gms.internal.measurement

import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.utils.PreferenceStore
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import okio.BufferedSource
import okio.Source
import okio.buffer
import java.util.Locale

/**
 * Short call names of the sport unit texts (distance, speed and pace in the unit the user chose,
 * "CURR_UNIT" 0 for metric) and of a stream and an error helper.
 */
object q0_2 {
    /** Miles in a kilometre. */
    private const val KM_TO_MILE = 0.6213712f

    /** True when distances are shown in kilometres. */
    @JvmStatic
    fun L(): Boolean = PreferenceStore.getInt("CURR_UNIT", 0) == 0

    /** The distance unit label. */
    @JvmStatic
    fun z(): String = OSportApplication.appContext.resources.getString(
        if (L()) R.string.kmdistanceunit else R.string.imdistanceunit
    )

    /** The speed unit label. */
    @JvmStatic
    fun E(): String = z() + "/h"

    /** A distance given in kilometres, in the chosen unit with two decimals. */
    @JvmStatic
    fun y(distanceKm: Number): String {
        val distance = distanceKm.toFloat()
        // Locale.US keeps a dot as the decimal mark on any device locale; for example, 10 km in
        // imperial is 6.213712, shown as 6.21.
        return String.format(Locale.US, "%.2f", if (L()) distance else distance * KM_TO_MILE)
    }

    /** A speed given in km/h, in the chosen unit with two decimals. */
    @JvmStatic
    fun C(speedKmh: Number): String {
        val speed = speedKmh.toFloat()
        return String.format(Locale.US, "%.2f", if (L()) speed else speed * KM_TO_MILE)
    }

    /** A pace given in seconds a kilometre, as minutes'seconds" a unit of the chosen distance. */
    @JvmStatic
    fun U(secondsPerKm: Number): String {
        var seconds = secondsPerKm.toFloat()
        // Seconds per km become seconds per mile through division by miles per km: 300 becomes
        // about 482.8.
        if (!L()) seconds /= KM_TO_MILE
        // A NaN, infinite or negative pace shows as 0'00".
        if (seconds.isNaN() || seconds.isInfinite() || seconds < 0) seconds = 0f
        val total = seconds.toInt()
        // Whole seconds only: 482 gives 8'02" and 300 gives 5'00".
        return String.format(Locale.US, "%d'%02d\"", total / 60, total % 60)
    }

    /** The pace of [distanceKm] covered in [durationSeconds]. */
    @JvmStatic
    fun A(distanceKm: Number, durationSeconds: Number): String {
        val distance = distanceKm.toFloat()
        // A zero or negative distance skips the division and shows 0'00"; 1500 s over 5 km gives
        // 300, shown as 5'00".
        return U(if (distance > 0) durationSeconds.toFloat() / distance else 0f)
    }

    /** The speed of [distanceKm] covered in [durationSeconds]. */
    @JvmStatic
    fun D(durationSeconds: Number, distanceKm: Number): String {
        val hours = durationSeconds.toFloat() / 3600
        // 1800 s is 0.5 h, so 5 km gives 10.00; a zero duration shows 0.00.
        return C(if (hours > 0) distanceKm.toFloat() / hours else 0f)
    }

    /** Hands an error nobody can receive to the Rx error handler. */
    @JvmStatic
    fun Q(error: Throwable) {
        RxJavaPlugins.onError(error)
    }

    @JvmStatic
    fun j(source: Source): BufferedSource = source.buffer()
}
