package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * One lap of a sport record; index is the sport's id.
 */
open class SportOneLapModel : RealmObject {

    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var index: Int = -1
    var mac: String = ""
    var week: Int = 0
    var time: Long = 0
    var lapNumber: Int = 0
    var lapTime: Int = 0
    var oneLapPack: Int = 0
    // The lap's average heart rate, shown in the lap list of the sport record.
    var avgHeartRate: Int = 0

    // Other names callers use for the columns above; they hold no value of their own.
    var sportId: Int
        get() = index
        set(value) {
            this.index = value
        }

    override fun toString(): String {
        return "SportOneLapModel(_id=$_id, index=$index, mac='$mac', week=$week, time=$time, lapNumber=$lapNumber, lapTime=$lapTime, oneLapPack=$oneLapPack)"
    }
}
