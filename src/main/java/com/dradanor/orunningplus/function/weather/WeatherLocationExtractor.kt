/*
 * When run as a write block, copies todayWeather's latitude and longitude into the two Ref holders
 * so the caller can read them afterwards; no database object changes.
 */
package com.dradanor.orunningplus.function.weather

import com.dradanor.db.model.NewWeatherDataModel
import io.realm.kotlin.MutableRealm
import kotlin.jvm.internal.Ref

class WeatherLocationExtractor(
    private val lat: Ref.DoubleRef,
    private val todayWeather: NewWeatherDataModel,
    private val lon: Ref.DoubleRef
) : (MutableRealm) -> Unit {
    override fun invoke(realmWriteScope: MutableRealm) {
        lat.element = todayWeather.latitude
        lon.element = todayWeather.longitude
    }
}
