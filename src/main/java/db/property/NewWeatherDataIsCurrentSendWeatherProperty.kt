/*
 * Gets and sets NewWeatherDataModel.isCurrentSendWeather, whose getter descriptor uses the
 * is-prefix form; set requires a non-null Boolean and fails at the cast for anything else.
 */
package db.property

import com.dradanor.db.model.NewWeatherDataModel
import kotlin.jvm.internal.o_2

object NewWeatherDataIsCurrentSendWeatherProperty : o_2(NewWeatherDataModel::class.java, "isCurrentSendWeather", "isCurrentSendWeather()Z") {
    override fun get(receiver: Any?): Any? {
        return (receiver as NewWeatherDataModel).isCurrentSendWeather
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as NewWeatherDataModel).isCurrentSendWeather = value as Boolean
    }
}
