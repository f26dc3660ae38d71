/*
 * Logs the list returned by a successful city-name search, then saves it synchronously through
 * writeBlocking with WeatherListSaveTransaction, which also refreshes the presenter's view.
 */
package com.dradanor.orunningplus.function.weather

import com.bumptech.glide.d.db
import com.valbelia.command.CommonUtils
import com.dradanor.db.model.NewWeatherDataModel

/**
 * 按城市名请求天气成功后把结果写入数据库。
 */
internal class WeatherListSuccessHandler(
    private val presenter: WeatherSelectPresenter
) : Function1<List<NewWeatherDataModel>, Unit>  {

    override fun invoke(list: List<NewWeatherDataModel>) {
        CommonUtils.logList("按城市名请求天气成功：", list)
        db.writeBlocking(WeatherListSaveTransaction(this.presenter, list))
    }
}
