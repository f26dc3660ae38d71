/*
 * A callback for a failed weather request that clears the loading flag, runs the failure handler,
 * then logs a debug message.
 */
package com.dradanor.orunningplus.function.weather

import app.log.AppHelper
import kotlin.jvm.functions.Function0

class WeatherRequestFailureAction(
    private val repository: WeatherRepository,
    private val onFailure: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        repository.isCurrentWeatherLoading = false
        onFailure()
        AppHelper.logDebug("请求天气失败！！")
    }
}
