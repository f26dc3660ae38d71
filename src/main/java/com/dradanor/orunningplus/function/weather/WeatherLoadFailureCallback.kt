/*
 * Handles a failed weather load: clears the repository's loading flag, runs the caller's failure
 * action, then writes a debug log.
 */
package com.dradanor.orunningplus.function.weather

import app.log.AppHelper
import com.dradanor.orunningplus.utils.LogTags

/**
 * 天气加载失败回调。
 *
 * 重置loading状态、执行失败回调并记录调试日志。
 */
class WeatherLoadFailureCallback(
    private val repository: WeatherRepository,
    private val onFailure: () -> Unit
) : () -> Unit {

    override fun invoke() {
        // Cleared before onFailure, so the action already sees loading as finished; if onFailure
        // throws, the flag stays cleared but no log is written.
        repository.isLocationWeatherLoading = false
        onFailure()
        val tag = LogTags.TAG
        AppHelper.logDebug("请求天气失败！！")
    }
}
