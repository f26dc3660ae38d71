/*
 * A Realm model that holds one profile's cycle settings and pregnancy settings side by side. Each
 * group has an on flag, a watch-reminder flag and an end time, kept both as text and as separate
 * hour and minute numbers that are set independently.
 */
package com.dradanor.orunningplus.bean

import io.realm.RealmObject
import java.util.Date

/**
 * The cycle settings of the old (Realm Java) database; read once to move them to MenstruationModel.
 */
open class MenstruationBean : RealmObject() {
    var name: String? = ""
    var watchRemind: Boolean = false
    var isOpen: Boolean = false
    /**
     * With the defaults, a new object describes a 5-day period in a 28-day cycle.
     */
    var period: Int = 5
    var lastTimeMenstruation: Date? = null
    var periodMenstruation: Int = 28
    var startreminder: Int = 0
    var endTime: String? = "06:00"
    var endHour: Int = 0
    var endMinute: Int = 0
    var pregnancyLastTimeMenstruation: Date? = null
    var pregnancyWatchRemind: Boolean = false
    var pregnancyIsOpen: Boolean = false
    var pregnancyDueDate: Date? = null
    var pregnancyDueDateReminder: Int = 0
    var pregnancyReminder: Date? = null
    var pregnancyEndTime: String? = "06:00"
    var pregnancyEndHour: Int = 0
    var pregnancyEndMinute: Int = 0
}
