/*
 * Finds the first stored weather record whose send flag, city name and city id equal bean's, and
 * sets its send flag to true on the write block's live copy.
 */
package com.dradanor.orunningplus.function.weather

import com.dradanor.db.model.NewWeatherDataModel
import io.realm.kotlin.MutableRealm

class MarkWeatherSentTransaction(private val bean: NewWeatherDataModel) :
     (MutableRealm) -> Any? {
    override  fun invoke(realmWriteScope: MutableRealm): Any? {

        // Evaluates to Unit after an update and to null when nothing matches.
        return realmWriteScope.query(
                    NewWeatherDataModel::class, "isCurrentSendWeather == $0 AND cityName == $1 AND cityId == $2",
                    bean.isCurrentSendWeather, bean.cityName, bean.cityId
                ).find().firstOrNull()?.let {
                    it.let {
                        realmWriteScope.findLatest(it)?.let {
                            it.isCurrentSendWeather = true
                        }
                    }
                }
    }
}
