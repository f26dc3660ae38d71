/*
 * Fills the activity's bloodGlucoseList for one day as a side effect of construction.
 */
package com.dradanor.orunningplus.function.details.bloodGlucose

import com.dradanor.orunningplus.manager.AlarmStorage

import java.util.Date

/**
 * Reads the day's blood glucose records into the activity when it is created; the chart refresher
 * creates it on the IO dispatcher and builds the chart from the list afterwards.
 */
class LoadBloodGlucoseData(activity: BloodGlucoseDetailsActivity, date: Date) {
    init {
        // The read runs synchronously in the constructor and replaces the list.
        activity.bloodGlucoseList = AlarmStorage.getBloodGlucoseByDay(date)
    }
}
