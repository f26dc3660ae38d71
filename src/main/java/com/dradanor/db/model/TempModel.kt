package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * One body-temperature reading; time is in seconds.
 */
open class TempModel : RealmObject {

    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var mac: String = ""
    var time: Long = 0
    var week: Int = 0
    var temp: Float = 0f
    var isHistory: Boolean = false

    // Other names callers use for the columns above; they hold no value of their own.
    var temperature: Float
        get() = temp
        set(value) {
            this.temp = value
        }
    var isType: Boolean
        get() = isHistory
        set(value) {
            this.isHistory = value
        }
    val timestamp: Long
        get() = time

    override fun toString(): String {
        return "TempModel(_id=$_id, mac='$mac', time=$time, week=$week, temp=$temp, isHistory=$isHistory)"
    }
}
