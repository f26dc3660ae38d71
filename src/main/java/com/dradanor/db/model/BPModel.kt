package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * One blood-pressure reading; time is in seconds.
 */
open class BPModel : RealmObject {

    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var mac: String = ""
    var time: Long = 0
    var week: Int = 0
    var systolicBp: Int = 0
    var diastolicBp: Int = 0
    var isHistory: Boolean = false
    var isUpload: Boolean = false

    // Other names callers use for the columns above; they hold no value of their own.
    var macAddress: String
        get() = mac
        set(value) {
            mac = value
        }
    var highBp: Int
        get() = systolicBp
        set(value) {
            systolicBp = value
        }
    var lowBp: Int
        get() = diastolicBp
        set(value) {
            diastolicBp = value
        }

    override fun toString(): String {
        return "BPModel(_id=$_id, mac='$mac', time=$time, week=$week, systolicBp=$systolicBp, diastolicBp=$diastolicBp, isHistory=$isHistory, isUpload=$isUpload)"
    }
}
