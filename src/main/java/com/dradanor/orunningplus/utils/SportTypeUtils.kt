package com.dradanor.orunningplus.utils

/**
 * Sport type numbers for the sport list.
 */
object SportTypeUtils {
    /**
     * The type the sport name map is keyed by; the app keeps the stored number (see
     * ColorUtils.convertSportType).
     */
    @JvmStatic
    fun converStyle(sportType: Int): Int = ColorUtils.convertSportType(sportType)
}
