/*
 * Stores one heart-rate reading per row for a device (mac), with flags for history data and upload
 * state. The alias properties map onto time, hrValue and isUpload.
 */
package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * One heart-rate reading; time is in seconds.
 */
open class HeartRateModel : RealmObject {

    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var mac: String = ""
    var time: Long = 0
    var week: Int = 0
    var hrValue: Int = 0
    var isHistory: Boolean = false
    var isUpload: Boolean = false

    // Other names callers use for the columns above; they hold no value of their own.
    var timestamp: Long
        get() = time
        set(value) {
            this.time = value
        }
    /**
     * heartRate and heartrate both write hrValue. After heartRate = 72, heartrate and hrValue also
     * read 72.
     */
    var heartRate: Int
        get() = hrValue
        set(value) {
            this.hrValue = value
        }
    var heartrate: Int
        get() = hrValue
        set(value) {
            this.hrValue = value
        }
    var isUploaded: Boolean
        get() = isUpload
        set(value) {
            this.isUpload = value
        }

    override fun toString(): String {
        return "HeartRateModel(_id=$_id, mac='$mac', time=$time, week=$week, hrValue=$hrValue, isHistory=$isHistory, isUpload=$isUpload)"
    }
}
