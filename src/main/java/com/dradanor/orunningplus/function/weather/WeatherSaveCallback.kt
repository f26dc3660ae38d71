/*
 * After a successful city-id update, stores the weather under the given id with a blocking
 * WeatherUpsertTransaction. Only after that write finishes does it pass the weather to the
 * adapter's sendWeatherListener and remove the adapter's pending updateRunnable from its handler.
 */
package com.dradanor.orunningplus.function.weather

import com.bumptech.glide.d.db
import com.dradanor.db.model.NewWeatherDataModel
import log.LogUtils

/**
 * 按 CityId 获取天气成功后：保存到数据库、通知发送监听并移除 updateRunnable。
 */
internal class WeatherSaveCallback(
    private val adapter: NewWeatherAdapter,
    private val id: Int
) : Function1<NewWeatherDataModel, Unit>  {

    override fun invoke(weather: NewWeatherDataModel) {
        LogUtils.d("CityId天气更新成功 -》")
        db.writeBlocking(WeatherUpsertTransaction(weather, this.id))
        this.adapter.sendWeatherListener.invoke(weather)
        this.adapter.handler.removeCallbacks(this.adapter.updateRunnable)
    }
}
