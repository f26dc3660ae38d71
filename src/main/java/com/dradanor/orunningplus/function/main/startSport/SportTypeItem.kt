package com.dradanor.orunningplus.function.main.startSport

/**
 * One row of the sport choice: the sport's type number, its icon and name, and whether the sport
 * records with GPS.
 */
data class SportTypeItem(
    val sportModel: Int,
    val icon: Int,
    val name: String,
    val gps: Boolean
) {
    /** Whether choosing this row starts the sport with GPS. */
    val selectGps: Boolean get() = gps
}
