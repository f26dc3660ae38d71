/*
 * Runs inside a Realm write transaction and makes the given weather the record flagged
 * isCurrentSendWeather, with the future-weather JSON stored on it. It first clears the flag on an
 * already flagged record. Then it either updates the live version of a managed weather or inserts
 * an unmanaged copy, deleting the old flagged record. A GPS entry whose id is still -1 is stored
 * with id maxId + 1. Last, the caller's weather object replaces slot 0 of the caller's list.
 */
package com.dradanor.orunningplus.function.weather

import com.dradanor.db.model.NewWeatherDataModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.isManaged

/**
 * 写事务：把给定天气标记为当前发送的天气，并取消之前的标记。
 */
internal class CurrentWeatherSendTransaction(
    private val weather: NewWeatherDataModel,
    private val list: MutableList<NewWeatherDataModel>,
    private val json: String,
    private val maxId: Int
) : Function1<MutableRealm, Unit>  {

    override fun invoke(realm: MutableRealm) {
        // Only the first flagged record is found and cleared. If several were flagged, the others
        // keep the flag.
        val oldCurrentWeather =
            realm.query(NewWeatherDataModel::class, "isCurrentSendWeather == $0", true)
                .find()
                .firstOrNull()
        if (oldCurrentWeather != null) {
            // Changes go through findLatest, which returns this transaction's live copy of the
            // object, or null if it no longer exists.
            val latestOld = realm.findLatest(oldCurrentWeather)
            if (latestOld != null) {
                latestOld.isCurrentSendWeather = false
            }
        }
        if (this.weather.isManaged()) {
            val latest = realm.findLatest(this.weather)
            if (latest != null) {
                latest.isCurrentSendWeather = true
                latest.futureWeatherJson = this.json
                // Example: a managed GPS weather with id -1 and maxId 7 gets id 8.
                if (this.weather.isGps && this.weather.id == -1) {
                    latest.id = this.maxId + 1
                }
            }
        } else {
            val copy = NewWeatherDataModel()
            if (this.weather.isGps && this.weather.id == -1) {
                copy.id = this.maxId + 1
            } else {
                copy.id = this.weather.id
            }
            copy.cityId = this.weather.cityId
            copy.cityName = this.weather.cityName
            copy.isCurrentSendWeather = true
            copy.isGps = this.weather.isGps
            copy.isFuture = this.weather.isFuture
            copy.showGpsWeather = this.weather.showGpsWeather
            copy.time = this.weather.time
            copy.latitude = this.weather.latitude
            copy.longitude = this.weather.longitude
            copy.weatherCode = this.weather.weatherCode
            copy.currTemp = this.weather.currTemp
            copy.maxTemp = this.weather.maxTemp
            copy.minTemp = this.weather.minTemp
            copy.futureWeatherJson = this.json
            if (oldCurrentWeather != null) {
                // The old flagged record, already unflagged above, is deleted before the copy is
                // inserted, so the copy takes its place.
                realm.delete(oldCurrentWeather)
            }

            realm.copyToRealm(copy)
        }

        // An unmanaged caller's object gets the same flag and JSON. A GPS entry still at -1 becomes 0 here,
        // not maxId + 1.
        if (!this.weather.isManaged()) {
            this.weather.isCurrentSendWeather = true
            this.weather.futureWeatherJson = this.json
            if (this.weather.isGps && this.weather.id == -1) {
                this.weather.id = 0
            }
        }

        // Slot 0 receives the caller's object, not the managed copy. On an empty list, set throws
        // IndexOutOfBoundsException.
        this.list.set(0, this.weather)
    }
}
