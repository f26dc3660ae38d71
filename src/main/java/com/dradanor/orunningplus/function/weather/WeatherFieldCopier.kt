/*
 * Copies five fields of todayWeather into Ref holders owned by the caller, so the values can be
 * read after the write block returns. The realm parameter is not used.
 */
package com.dradanor.orunningplus.function.weather

import com.dradanor.db.model.NewWeatherDataModel
import io.realm.kotlin.MutableRealm
import kotlin.jvm.internal.Ref

/**
 * 在写事务中把今天天气的字段读出到外部的 Ref 变量。
 */
internal class WeatherFieldCopier(
    private val futureWeatherJson: Ref.ObjectRef<String?>,
    private val todayWeather: NewWeatherDataModel,
    private val weatherFutureTime: Ref.LongRef,
    private val isGps: Ref.BooleanRef,
    private val longitude: Ref.DoubleRef,
    private val latitude: Ref.DoubleRef
) : Function1<MutableRealm, Unit>  {

    override fun invoke(realm: MutableRealm) {
        this.futureWeatherJson.element = this.todayWeather.futureWeatherJson
        // Multiplying by 1000 and then dividing by 1000 gives back the same number as a Long, so
        // 1700000000 stays 1700000000.
        this.weatherFutureTime.element = this.todayWeather.time * 1000L / 1000L
        this.isGps.element = this.todayWeather.isGps
        this.longitude.element = this.todayWeather.longitude
        this.latitude.element = this.todayWeather.latitude
    }
}
