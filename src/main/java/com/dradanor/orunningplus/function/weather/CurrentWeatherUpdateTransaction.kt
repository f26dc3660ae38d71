/*
 * Runs as a Realm write block that compares the stored currWeather with data by cityId. When they
 * differ, the live copy of currWeather loses its GPS and send flags and every record with data's
 * cityId is deleted; when they match, every record flagged as GPS is deleted instead.
 */
package com.dradanor.orunningplus.function.weather

import com.dradanor.db.model.NewWeatherDataModel
import io.realm.kotlin.MutableRealm

class CurrentWeatherUpdateTransaction(
    private val currWeather: NewWeatherDataModel,
    private val data: NewWeatherDataModel
) : (MutableRealm) -> Unit {

    override fun invoke(realmWriteScope: MutableRealm) {
        val realmObject = realmWriteScope.findLatest(currWeather)
        if (realmObject != null && realmObject.cityId != data.cityId) {
            realmObject.isGps = false
            realmObject.isCurrentSendWeather = false
        }

        if (currWeather!!.cityId != data!!.cityId) {

            val query = realmWriteScope.query(
                NewWeatherDataModel::class, "cityId == $0", data!!.cityId
            )
            realmWriteScope.delete(query.find())
        } else {
            val query =
                realmWriteScope.query(NewWeatherDataModel::class, "isGps == $0", true)
            realmWriteScope.delete(query.find())
        }

    }
}
