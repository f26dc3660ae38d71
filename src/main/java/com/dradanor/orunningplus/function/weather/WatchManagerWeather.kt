/*
 * Wraps WeatherRepository for the watch sync: callers fetch today's weather, pass it in to get the
 * forecast JSON, then hand both to saveFutureWeatherList, which stores them and pushes the result
 * to the watch.
 */
package com.dradanor.orunningplus.function.weather

import com.dradanor.db.model.NewWeatherDataModel
import com.dradanor.orunningplus.manager.UserDataRepository

/**
 * The weather the main screen sends to the watch: today's weather for the current place, then the
 * forecast that goes with it, both through WeatherRepository.
 */
class WatchManagerWeather {
    /**
     * One repository per instance, shared by all three calls.
     */
    private val repository = WeatherRepository()

    /** Today's weather; onFailure runs when it cannot be had. */
    fun requestWeather(onSuccess: (NewWeatherDataModel) -> Unit, onFailure: () -> Any?) {
        repository.loadCurrentWeather({ onSuccess(it) }, { onFailure() })
    }

    /** The forecast for today's weather as JSON; onError runs when the request fails. */
    fun refreshWeather(forecastWeather: NewWeatherDataModel, onSettled: (String) -> Unit, onError: () -> Any?) {
        repository.refreshWeather(forecastWeather, { onSettled(it) }, { onError() })
    }

    /**
     * Stores the forecast for the watch (see WeatherRepository.saveFutureWeatherList), then sends
     * the stored weather to it through its manager.
     */
    fun saveFutureWeatherList(todayWeather: NewWeatherDataModel, futureWeatherJson: String) {
        WeatherRepository.saveFutureWeatherList(todayWeather, futureWeatherJson)
        // The store comes first so the update sends the new forecast rather than the previous one.
        UserDataRepository.updateWeather()
    }
}
