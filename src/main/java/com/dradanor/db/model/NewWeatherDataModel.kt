/*
 * Persists one weather record in Realm, keyed by a BSON ObjectId, holding the city, location,
 * flags, temperatures and forecast text.
 */
package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

open class NewWeatherDataModel() : RealmObject {
    /**
     * Each new instance gets a fresh ObjectId unless one is assigned.
     */
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    // _id under the name the weather writer copies it by.
    var objectId: BsonObjectId
        get() = _id
        set(value) {
            // The alias has no backing field, so setting objectId replaces the primary key itself.
            _id = value
        }
    /**
     * The id field starts at -1, while the other integers start at 0.
     */
    var id: Int = -1
    var cityId: Int = 0
    var cityName: String = ""
    var isCurrentSendWeather: Boolean = false
    var isGps: Boolean = false
    var isFuture: Boolean = false
    var showGpsWeather: Boolean = false
    var time: Long = 0L
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var weatherCode: Int = 0
    var currTemp: Double = 0.0
    var maxTemp: Double = 0.0
    var minTemp: Double = 0.0
    /**
     * Forecast data is kept as one string and is empty until set.
     */
    var futureWeatherJson: String = ""

    /**
     * Lists every stored field except the objectId alias, which always equals _id.
     */
    override fun toString(): String {
        return "NewWeatherDataModel(_id=$_id, id=$id, cityId=$cityId, cityName='$cityName', " +
            "isCurrentSendWeather=$isCurrentSendWeather, isGps=$isGps, isFuture=$isFuture, " +
            "showGpsWeather=$showGpsWeather, time=$time, latitude=$latitude, longitude=$longitude, " +
            "weatherCode=$weatherCode, currTemp=$currTemp, maxTemp=$maxTemp, minTemp=$minTemp, " +
            "futureWeatherJson='$futureWeatherJson')"
    }
}
