/*
 * Handles a successful weather load by clearing the repository's loading flag and passing the
 * model unchanged to the caller's success action.
 */
package com.dradanor.orunningplus.function.weather

import com.dradanor.db.model.NewWeatherDataModel

/**
 * 天气加载成功回调。
 *
 * 重置loading状态后通知外部成功数据。
 */
class WeatherLoadSuccessCallback(
    private val repository: WeatherRepository,
    private val onSuccess: (NewWeatherDataModel) -> Unit
) : (NewWeatherDataModel) -> Unit {

    override fun invoke(model: NewWeatherDataModel) {
        // Cleared before onSuccess runs, so the flag stays false even if that action throws.
        repository.isLocationWeatherLoading = false
        onSuccess(model)
    }
}
