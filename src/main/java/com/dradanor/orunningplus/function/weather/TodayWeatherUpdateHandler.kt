package com.dradanor.orunningplus.function.weather

import com.dradanor.db.model.NewWeatherDataModel
import com.dradanor.orunningplus.DependencyProvider
import app.log.AppHelper
import kotlin.jvm.internal.Ref

/**
 * 今日天气更新成功后，请求未来天气
 */
class TodayWeatherUpdateHandler(
    private val count: Ref.IntRef,
    private val presenter: WeatherSelectPresenter,
    private val list: ArrayList<NewWeatherDataModel>
) : (NewWeatherDataModel) -> Unit {

    /**
     * The presenter hands over its pending count as it is at construction and the list it shows;
     * the handler counts down its own copy of the count.
     */
    constructor(count: Int, presenter: WeatherSelectPresenter, list: MutableList<NewWeatherDataModel>) : this(
        Ref.IntRef().apply { element = count },
        presenter,
        list as? ArrayList<NewWeatherDataModel> ?: ArrayList(list)
    )

    override fun invoke(weather: NewWeatherDataModel) {
        // One decrement per successful today update. The same counter is passed on to the forecast
        // handler.
        count.element--

        AppHelper.logDebug("手表当天天气更新成功！！！")
        // The forecast is requested only after today's weather succeeds. Failures go to the
        // default error provider.
        presenter.repository.grabAntqTodayWeather(
            weather,
            ForecastResponseHandler(
                weather,
                presenter,
                list,
                count
            ),
            DependencyProvider.defaultWeatherErrorProvider
        )
    }
}
