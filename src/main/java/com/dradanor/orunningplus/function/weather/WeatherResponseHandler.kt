/*
 * Success callback for a weather request: it copies the received model into a new
 * NewWeatherDataModel with a localized city name, an adjusted id and isGps cleared. It wraps the
 * copy in a WeatherWriteTransaction, passes that to d.s, then clears the repository's loading flag
 * and hands the original model to onSuccess.
 */
package com.dradanor.orunningplus.function.weather

import com.bumptech.glide.d
import com.dradanor.db.model.NewWeatherDataModel
import io.realm.kotlin.internal.b2_2
import app.log.AppHelper

class WeatherResponseHandler(
    private val weatherRepository: WeatherRepository,
    private val onSuccess: (NewWeatherDataModel) -> Unit
) : (NewWeatherDataModel) -> Unit {
    override fun invoke(it: NewWeatherDataModel) {
        AppHelper.logDebug("请求天气信息${it}！！")
        with(weatherRepository) {
            val localizeCityName = it.cityName.localizeCityName()

            val modelToSave = NewWeatherDataModel().apply {
                // An id of -1 is stored as 0; any other id, such as 7, is kept as is.
                id = if (it.id == -1) 0 else it.id
                cityId = it.cityId
                cityName = localizeCityName
                isCurrentSendWeather = it.isCurrentSendWeather
                isGps = false
                isFuture = it.isFuture
                showGpsWeather = it.showGpsWeather
                time = it.time
                latitude = it.latitude
                longitude = it.longitude
                maxTemp = it.maxTemp
                minTemp = it.minTemp
                weatherCode = it.weatherCode
                currTemp = it.currTemp
                futureWeatherJson = it.futureWeatherJson
            }

            val weatherModel = WeatherWriteTransaction(modelToSave)
            (d.s as b2_2).o(weatherModel)

            weatherRepository.isCurrentWeatherLoading = false
            // onSuccess receives the unmodified input, so it sees the original city name, id and
            // isGps value, not the saved copy.
            onSuccess(it)
        }
    }
}
