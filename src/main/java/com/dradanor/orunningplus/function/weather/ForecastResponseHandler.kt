/*
 * Runs on a successful forecast response: it hands a CurrentWeatherSendTransaction built from the
 * weather, list, response and highest stored id to o, then saves the forecast via the presenter's
 * repository and shows the list if a view exists.
 */
package com.dradanor.orunningplus.function.weather

import com.bumptech.glide.d
import com.dradanor.db.model.NewWeatherDataModel
import app.log.AppHelper
import io.realm.kotlin.internal.b2_2
import kotlin.jvm.internal.Ref

/**
 * 未来天气获取成功，保存并展示
 */
class ForecastResponseHandler(
    private val weather: NewWeatherDataModel,
    private val presenter: WeatherSelectPresenter,
    private val list: MutableList<NewWeatherDataModel>,
    private val count: Ref.IntRef
) : (String) -> Unit {
    override fun invoke(futureWeatherString: String) {
        AppHelper.logDebug("请求未来天气成功！！")
        AppHelper.logDebug("未来天气请求成功 -》$futureWeatherString")

        // With no stored records the max is null, so the id starts from 0.
        val maxId = (d.s as b2_2).j(
            NewWeatherDataModel::class, "TRUEPREDICATE"
        )
            .max("id", Int::class)
            .find() as Int? ?: 0

        val transaction = CurrentWeatherSendTransaction(
            weather,
            list,
            futureWeatherString,
            maxId
        )
        (d.s as b2_2).o(transaction)
        presenter.run {
            repository.saveFutureWeatherList(weather, futureWeatherString)

            view?.showWeatherList(list)
        }
    }
}
