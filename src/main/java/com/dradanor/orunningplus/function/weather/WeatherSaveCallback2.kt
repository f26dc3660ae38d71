/*
 * Success callback that wraps the stored current weather and the newly received model in a
 * CurrentWeatherUpdateTransaction, passes it to d.s, clears the repository's loading flag and
 * forwards the new model to onSuccess.
 */
package com.dradanor.orunningplus.function.weather

import com.bumptech.glide.d
import com.dradanor.db.model.NewWeatherDataModel
import io.realm.kotlin.internal.b2_2

class WeatherSaveCallback2 (
    private val weatherRepository: WeatherRepository,
    private val onSuccess: (NewWeatherDataModel) -> Unit,
    private val currWeather: NewWeatherDataModel,
) : (NewWeatherDataModel) -> Unit {
    override fun invoke(it: NewWeatherDataModel) {
        val weatherModel = CurrentWeatherUpdateTransaction(currWeather, it)
        (d.s as b2_2).o(weatherModel)
        weatherRepository.isCurrentWeatherLoading = false
        onSuccess(it)
    }
}
