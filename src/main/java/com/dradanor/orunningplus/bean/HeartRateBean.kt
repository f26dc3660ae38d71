/*
 * A Realm model with one reading per row, tied to a device by macAddress. date defaults to the
 * moment the object is built, and migrated starts at 0.
 */
package com.dradanor.orunningplus.bean

import io.realm.RealmObject
import java.util.Date

/**
 * A heart-rate reading of the old (Realm Java) database; read once to move it to HeartRateModel.
 */
open class HeartRateBean : RealmObject() {
    var macAddress: String = ""
    var date: Date = Date()
    var week: Int = 0
    var heartrate: Int = 0
    var isHistory: Boolean = false
    var migrated: Int = 0
}
