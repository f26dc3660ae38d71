/*
 * A Realm model for one step total of a device, with calories and distance as floats. date
 * defaults to the moment the object is built, and migrated starts at 0.
 */
package com.dradanor.orunningplus.bean

import io.realm.RealmObject
import java.util.Date

/**
 * A step record of the old (Realm Java) database; read once to move it to StepModel.
 */
open class StepBean : RealmObject() {
    var macAddress: String = ""
    var date: Date = Date()
    var step: Int = 0
    var calorie: Float = 0f
    var distance: Float = 0f
    var isHistory: Boolean = false
    var migrated: Int = 0
}
