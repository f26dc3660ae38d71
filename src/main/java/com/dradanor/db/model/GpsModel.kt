/*
 * Realm-stored GPS sample holding an index, time, coordinates, height, distance, pace and time
 * difference, all zero until set.
 */
package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.ObjectId

open class GpsModel : RealmObject {
    /**
     * Each new instance generates its own ObjectId, so primary keys stay distinct unless one is
     * assigned.
     */
    @PrimaryKey
    var _id: ObjectId = ObjectId()

    var gpsIndex: Int = 0
    var time: Long = 0

    var lon: Double = 0.0
    var lat: Double = 0.0

    var height: Int = 0

    var distance: Int = 0

    var pace: Int = 0

    var timeDifference: Int = 0

    override fun toString(): String {
        return "GpsModel(_id=$_id, gpsIndex=$gpsIndex, time=$time, lon=$lon, lat=$lat, height=$height, distance=$distance, pace=$pace, timeDifference=$timeDifference)"
    }
}
