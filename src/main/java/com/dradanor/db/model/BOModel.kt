package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * One blood-oxygen reading; time is in seconds.
 */
open class BOModel : RealmObject {

    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var mac: String = ""
    var time: Long = 0
    var week: Int = 0
    var bloodOxygen: Int = 0
    var isHistory: Boolean = false
    var uploaded: Boolean = false

    // Other names callers use for the columns above; they hold no value of their own.
    var bleMac: String
        get() = mac
        set(value) {
            this.mac = value
        }
    var spo2: Int
        get() = bloodOxygen
        set(value) {
            this.bloodOxygen = value
        }

    override fun toString(): String {
        return "BOModel(_id=$_id, mac='$mac', time=$time, week=$week, bloodOxygen=$bloodOxygen, isHistory=$isHistory, uploaded=$uploaded)"
    }
}
