/*
 * Runs inside a write transaction. It stores the first weather in the list with an id chosen from
 * existing records, then reads every stored weather and passes a deduplicated, prioritized list to
 * the presenter's view.
 */
package com.dradanor.orunningplus.function.weather

import com.dradanor.db.model.NewWeatherDataModel
import io.realm.kotlin.MutableRealm

/**
 * 写事务：保存列表中的第一个城市天气，然后把全部天气交给界面显示。
 */
internal class WeatherListSaveTransaction(
    private val presenter: WeatherSelectPresenter,
    private val list: List<NewWeatherDataModel>
) : Function1<MutableRealm, Unit> {
    override fun invoke(realm: MutableRealm) {
        // Only the first entry is saved. An empty list saves nothing.
        val weather = this.list.firstOrNull() ?: return
        // The query looks for a stored record with isGps false and the same cityId. Its id is
        // reused. Without one, the id becomes cityId + 1, so cityId 1796236 gives 1796237.
        val gpsWeather = realm.query(
            NewWeatherDataModel::class,
            "cityId == $0 AND isGps == $1",
            weather.cityId, false
        )
            .find()
            .firstOrNull()
        if (gpsWeather != null) {
            weather.id = gpsWeather.id
        } else {
            weather.id = weather.cityId + 1
        }
        realm.copyToRealm(weather)
        val savedList = realm.query(NewWeatherDataModel::class, "TRUEPREDICATE")
            .find()
            .toList()
        // With no view attached nothing is shown, though the weather is still saved. The view is
        // called while the transaction is still open.
        val view = presenter.view
        if (view != null) {
            view.showWeatherList(WeatherSelectPresenter.deduplicateAndPrioritize(savedList))
        }
    }
}
