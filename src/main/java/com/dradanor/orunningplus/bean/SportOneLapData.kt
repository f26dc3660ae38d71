package com.dradanor.orunningplus.bean

/**
 * One row of the lap list of a sport record: the lap number, the seconds part of its pace, its
 * heart rate, its duration and its end time (seconds from the start), and the average lap time.
 */
data class SportOneLapData(
    val id: Int,
    val oneLapPack: Int,
    val avgHeartRate: Int,
    val oneLaptimeDifference: Int,
    val oneLapTime: Int,
    val averageLapTime: Long
)
