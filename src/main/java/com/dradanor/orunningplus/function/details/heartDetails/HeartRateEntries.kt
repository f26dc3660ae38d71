/*
 * Turns stored heart rate records into chart columns for the day and month pages.
 * heartRatesBetween fetches a time range in time order, and heartRateColumn reduces the readings
 * of one column to its range and runs. heartRateColumn relies on that ordering.
 */
package com.dradanor.orunningplus.function.details.heartDetails

import com.bumptech.glide.d
import com.dradanor.db.model.HeartRateModel
import com.dradanor.orunningplus.bean.HeartRateEntry
import com.dradanor.orunningplus.bean.ListHeartRate
import com.dradanor.orunningplus.manager.UserDataRepository

/**
 * The stored heart rate readings of the connected watch from [start] to [end] (both in ms), oldest
 * first. For DEVICE_OPLAYER only the history records count, as on the week page.
 */
internal fun heartRatesBetween(start: Long, end: Long): List<HeartRateModel> {
    val device = UserDataRepository.sharedInstance.currentDevice
    val query = if (device.deviceType == "DEVICE_OPLAYER") {
        "mac == $0 AND time >= $1 AND time <= $2 AND isHistory == true"
    } else {
        "mac == $0 AND time >= $1 AND time <= $2"
    }
    // Record times are in seconds, hence the division of the millisecond bounds by 1000. Sorting
    // by time is needed for the run merging in heartRateColumn.
    return d.db.query(HeartRateModel::class, query, device.bleAddress, start / 1000, end / 1000).find()
        .sortedBy { it.time }
}

/**
 * One chart column of [readings]: the lowest and highest positive reading, and the runs of
 * readings that differ by less than 5 from one to the next (merged as on the week page). A column
 * without a positive reading is 0/0 with no runs.
 */
internal fun heartRateColumn(index: Int, readings: List<HeartRateModel>): HeartRateEntry {
    val valid = readings.map { it.heartRate }.filter { it > 0 }
    val min = valid.minOrNull() ?: return HeartRateEntry(index, 0, 0, ArrayList())
    val max = valid.maxOrNull() ?: 0
    val segments = ArrayList<ListHeartRate>()
    var j = 0
    // Each step compares with the last merged value, not with the run's start: 70, 72, 80, 83, 60
    // gives runs 70 to 72, 80 to 83 and 60 to 60. Once one reading is positive, the runs use all
    // readings, zero ones included.
    while (j < readings.size) {
        val segmentStart = readings[j].heartRate
        var segmentEnd = readings[j].heartRate
        for (k in j + 1 until readings.size) {
            if (Math.abs(readings[k].heartRate - segmentEnd) < 5) {
                segmentEnd = readings[k].heartRate
                j = k
            } else {
                break
            }
        }
        segments.add(ListHeartRate(index, segmentStart, segmentEnd))
        j++
    }
    return HeartRateEntry(index, min, max, segments)
}
