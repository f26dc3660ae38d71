/*
 * Within a Realm write scope, packs true, the forecast day's forecastDate and the city id into
 * positional arguments and passes them, with LocalWeatherModel and a query on isfuture, date and
 * cityId, to a single call.
 */
package com.dradanor.orunningplus.function.weather

import com.dradanor.db.model.LocalWeatherModel
import com.dradanor.orunningplus.bean.WeatherForecastEntiy
import io.realm.kotlin.internal.k3_2
import realm.RealmWriteScope

/**
 * 未来天气预报条目的 Realm 写事务。
 *
 * 在写事务中按日期和城市处理未来天气预报条目。
 *
 * @param forecastDay 预报日数据
 * @param cityId 城市ID
 */
class DeleteForecastTransaction(
    private val forecastDay: WeatherForecastEntiy.CityBean.ForecastBean.ForecastDayBean,
    private val cityId: Int
) : (RealmWriteScope) -> Unit {

    override fun invoke(realmWriteScope: RealmWriteScope) {
        // Element order must follow $0, $1 and $2 in the query string, since placeholders bind by
        // position.
        val args = arrayOf<Any?>(true, forecastDay.forecastDate, cityId)
        androidx.health.connect.client.records.b.s(
            realmWriteScope as k3_2,
            LocalWeatherModel::class,
            "isfuture == $0 AND date == $1 AND cityId == $2",
            args
        )
    }
}
