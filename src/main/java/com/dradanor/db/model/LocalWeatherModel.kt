/*
 * Holds one city's weather reading for a date as a Realm object, with read-only aliases over its
 * temperature and code fields.
 */
package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * Weather Data Model
 */

open class LocalWeatherModel : RealmObject {
    /**
     * Realm primary key; each new instance gets a fresh BsonObjectId, so records stay distinct
     * even while the Int id keeps its -1 default.
     */
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var id: Int = -1
    var currTemp: Double = 0.0
    var maxTemp: Double = 0.0
    var minTemp: Double = 0.0
    var weatherCode: Int = 0
    var cityName: String = ""
    var cityId: Int = 0
    var countryName: String = ""
    var weatherName: String = ""
    var weatherDescribe: String = ""
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var date: String = ""
    var isfuture: Boolean = false
    // The temperatures and code under the names the watch managers read.
    val highTemp: Double get() = maxTemp
    val lowTemp: Double get() = minTemp
    val temp: Double get() = currTemp
    val code: Int get() = weatherCode

    /**
     * Lists every stored field but leaves out the four aliases, which only mirror maxTemp,
     * minTemp, currTemp and weatherCode.
     */
    override fun toString(): String {
        return "LocalWeatherModel(_id=$_id, id=$id, currTemp=$currTemp, maxTemp=$maxTemp, minTemp=$minTemp, " +
            "weatherCode=$weatherCode, cityName='$cityName', cityId=$cityId, countryName='$countryName', " +
            "weatherName='$weatherName', weatherDescribe='$weatherDescribe', latitude=$latitude, " +
            "longitude=$longitude, date='$date', isfuture=$isfuture)"
    }
}
