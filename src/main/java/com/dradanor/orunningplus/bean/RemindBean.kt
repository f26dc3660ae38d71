/*
 * A Realm model for one reminder of a device: its flags, a type number, repeat text, an interval,
 * a threshold and a time window.
 */
package com.dradanor.orunningplus.bean

import io.realm.RealmObject

/**
 * A reminder of the old (Realm Java) database; read once to move it to RemindModel.
 */
open class RemindBean : RealmObject() {
    var bleMac: String? = ""
    var remind: Boolean = false
    var type: Int? = 0
    var open: Boolean = false
    var startHour: Int? = 0
    var startMinute: Int? = 0
    /**
     * With the defaults, the window covers the whole day, from 00:00 to 23:59.
     */
    var endHour: Int? = 23
    var endMinute: Int? = 59
    var repeat: String? = ""
    var interval: Int? = 0
    var threshold: Int? = 0
    var migrated: Int = 0
}
