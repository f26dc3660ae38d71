/*
 * A Realm model for one place's weather: whether it came from GPS or a chosen city, the place's
 * coordinates, the current, low and high temperatures, and a weather code.
 */
package com.dradanor.orunningplus.bean

import io.realm.RealmObject
import java.util.Date

/**
 * A weather record of the old (Realm Java) database; read once to move it to NewWeatherDataModel.
 */
open class NewWeatherDataBean : RealmObject() {
    /**
     * Starts at -1, unlike the other numbers, which start at 0.
     */
    var id: Int = -1
    var date: Date? = null
    var isGps: Boolean = false
    var cityId: Int = 0
    var cityName: String? = ""
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var currTemp: Double = 0.0
    var minTemp: Double = 0.0
    var maxTemp: Double = 0.0
    var weatherCode: Int = 0
    var migrated: Int = 0
}
