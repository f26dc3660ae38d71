/*
 * Gets and sets LocalWeatherModel.isfuture; set casts the value to a non-null Boolean, so null or
 * a non-Boolean such as 1 fails at the cast.
 */
package db.property

import com.dradanor.db.model.LocalWeatherModel
import kotlin.jvm.internal.o_2

object LocalWeatherIsFutureProperty : o_2(LocalWeatherModel::class.java, "isfuture", "getIsfuture()Z") {
    override fun get(receiver: Any?): Any? {
        return (receiver as LocalWeatherModel).isfuture
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as LocalWeatherModel).isfuture = value as Boolean
    }
}
