/*
 * Runs inside a write transaction and stores a weather record under a given id. For a managed
 * weather, its live version gets the new id and the block returns Unit, or returns null if the
 * object no longer exists. For an unmanaged weather, every field is copied into a new object with
 * the given id, which is inserted, and the block returns the result of copyToRealm.
 */
package com.dradanor.orunningplus.function.weather

import com.dradanor.db.model.NewWeatherDataModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.isManaged
import io.realm.kotlin.ext.isValid

/**
 * 写事务：已托管的天气只更新 id，否则复制一份带新 id 的记录写入数据库。
 */
internal class WeatherUpsertTransaction(
    private val weather: NewWeatherDataModel,
    private val id: Int
) : Function1<MutableRealm, Any?>  {

    override fun invoke(realm: MutableRealm): Any? {
        // WeatherSaveCallback ignores this return value, which is Unit, null or the managed copy.
        return if (this.weather.isManaged()) {
            val latest = realm.findLatest(this.weather)
            if (latest != null) {
                latest.id = this.id
                Unit
            } else {
                null
            }
        } else {
            // The copy keeps the caller's isCurrentSendWeather and futureWeatherJson.
            // CurrentWeatherSendTransaction instead replaces both.
            val copy = NewWeatherDataModel()
            copy.id = this.id
            copy.cityId = this.weather.cityId
            copy.cityName = this.weather.cityName
            copy.isCurrentSendWeather = this.weather.isCurrentSendWeather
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
            copy.futureWeatherJson = this.weather.futureWeatherJson
            if (this.weather.isValid() && this.weather.isManaged()) {
                realm.delete(this.weather)
            }

            realm.copyToRealm(copy)
        }
    }
}
