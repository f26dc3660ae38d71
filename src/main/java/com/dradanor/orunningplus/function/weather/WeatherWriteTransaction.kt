/*
 * Adapts a NewWeatherDataModel into a function over RealmWriteScope that hands the scope and model
 * to u_2.o and casts the result back to NewWeatherDataModel.
 */
package com.dradanor.orunningplus.function.weather

import com.google.crypto.tink.internal.u_2
import com.dradanor.db.model.NewWeatherDataModel
import realm.RealmWriteScope

class WeatherWriteTransaction(
    private val model: NewWeatherDataModel
) : (RealmWriteScope) -> NewWeatherDataModel {
    override fun invoke(scope: RealmWriteScope): NewWeatherDataModel {
        return u_2.o(scope, model) as NewWeatherDataModel
    }
}
