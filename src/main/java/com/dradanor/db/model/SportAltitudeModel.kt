/*
 * Stores one altitude sample per row, tied to its sport record through index. sportId and
 * altitudeValue are further names for index and altitude.
 */
package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * One altitude sample of a sport record; index is the sport's id.
 */
open class SportAltitudeModel : RealmObject {

    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    /**
     * Starts at -1 until index or sportId is set, so an unlinked sample does not read as sport 0.
     */
    var index: Int = -1
    var mac: String = ""
    var week: Int = 0
    var time: Long = 0
    var altitude: Int = 0
    var ascent: Int = 0
    var descent: Int = 0
    var airPressure: Int = 0

    // Other names callers use for the columns above; they hold no value of their own.
    var sportId: Int
        get() = index
        set(value) {
            this.index = value
        }
    var altitudeValue: Int
        get() = altitude
        set(value) {
            this.altitude = value
        }

    override fun toString(): String {
        return "SportAltitudeModel(_id=$_id, index=$index, mac='$mac', week=$week, time=$time, altitude=$altitude, ascent=$ascent, descent=$descent, airPressure=$airPressure)"
    }
}
