/*
 * Failure callback for a weather request: clears the repository's loading flag, runs the caller's
 * onFailure, then logs the failure.
 */
package com.dradanor.orunningplus.function.weather

import app.log.AppHelper

class WeatherRequestFailureCallback(
    private val weatherRepository: WeatherRepository,
    private val onFailure: () -> Unit
) : () -> Unit {
    override fun invoke() {
        weatherRepository.isCurrentWeatherLoading = false
        onFailure()
        AppHelper.logDebug("请求天气失败！！")
    }
}
