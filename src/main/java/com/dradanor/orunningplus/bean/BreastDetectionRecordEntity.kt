/*
 * Stores one date and time as separate integers rather than a Date; the open class and the
 * defaults meet Realm's need for a no-argument constructor.
 */
package com.dradanor.orunningplus.bean

import io.realm.RealmObject

/**
 * The breast self-check settings of the old (Realm Java) database; read once to move them to BreastDetectionRecordModel.
 */
open class BreastDetectionRecordEntity : RealmObject() {
    var isOpen: Boolean = false
    var monthlyReminder: Int = 0
    var year: Int = 0
    var month: Int = 0
    var day: Int = 0
    var hour: Int = 0
    var minute: Int = 0
}
