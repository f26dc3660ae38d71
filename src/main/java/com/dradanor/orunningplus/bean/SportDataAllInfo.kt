package com.dradanor.orunningplus.bean

/**
 * The live values of a sport in progress as the watch reports them: steps, calories, distance (km)
 * and heart rate.
 */
data class SportDataAllInfo(
    val step: Int,
    val calories: Float,
    val distance: Float,
    val hr: Int
)
