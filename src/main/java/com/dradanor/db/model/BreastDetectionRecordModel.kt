package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * The breast self-check reminder settings.
 */
open class BreastDetectionRecordModel : RealmObject {

    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var isOpen: Boolean = false
    var monthlyReminder: Int = 0
    var year: Int = 0
    var month: Int = 0
    var day: Int = 0
    var hour: Int = 0
    var minute: Int = 0

    // Other names callers use for the columns above; they hold no value of their own.
    var open: Boolean
        @JvmName("getOpenAlias") get() = isOpen
        @JvmName("setOpenAlias") set(value) {
            this.isOpen = value
        }

    override fun toString(): String {
        return "BreastDetectionRecordModel(_id=$_id, isOpen=$isOpen, monthlyReminder=$monthlyReminder, year=$year, month=$month, day=$day, hour=$hour, minute=$minute)"
    }
}
