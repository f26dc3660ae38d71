package db.property

import com.dradanor.db.model.NewWeatherDataModel
import kotlin.jvm.internal.o_2

object NewWeatherCurrTempProperty : o_2(NewWeatherDataModel::class.java, "currTemp", "getCurrTemp()D") {
    override fun get(receiver: Any?): Any? {
        return (receiver as NewWeatherDataModel).currTemp
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as NewWeatherDataModel).currTemp = (value as Number).toDouble()
    }
}
