/*
 * A Realm model for one track point whose numbers are nullable boxed values that default to 0, so
 * they are null only when set so; migrated starts at 0.
 */
package com.dradanor.orunningplus.bean

import io.realm.RealmObject
import java.util.Date

/**
 * A GPS point of the old (Realm Java) database; read once to move it to GpsModel.
 */
open class GpsBean : RealmObject() {
    var date: Date? = null
    var gpsIndex: Int? = 0
    var lat: Double? = 0.0
    var lon: Double? = 0.0
    var height: Int? = 0
    var distance: Int? = 0
    var pace: Int? = 0
    var migrated: Int = 0
}
