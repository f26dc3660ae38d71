/*
 * After a failed city-id update, logs an error, dismisses the adapter's dialog and removes the
 * pending updateRunnable from the adapter's handler so that it does not run later.
 */
package com.dradanor.orunningplus.function.weather

import log.LogUtils

/**
 * 按 CityId 更新天气失败：关闭对话框并移除 updateRunnable。
 */
internal class WeatherUpdateFailureHandler(
    private val adapter: NewWeatherAdapter
) : Function0<Unit>  {

    override fun invoke() {
        LogUtils.e("CityId天气更新失败！！！")
        this.adapter.dialog.dismiss()
        this.adapter.handler.removeCallbacks(this.adapter.updateRunnable)
    }
}
