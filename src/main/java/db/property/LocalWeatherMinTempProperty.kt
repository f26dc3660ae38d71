/*
 * Reads and writes LocalWeatherModel.minTemp, a Double per the D getter descriptor.
 */
package db.property

import com.dradanor.db.model.LocalWeatherModel

@kotlin.Suppress("UNUSED_ANONYMOUS_PARAMETER", "UNCHECKED_CAST", "USELESS_CAST")
object LocalWeatherMinTempProperty : kotlin.jvm.internal.o_2(LocalWeatherModel::class.java, "minTemp", "getMinTemp()D") {
            override fun get(receiver: Any): Double? = ((receiver as LocalWeatherModel).minTemp)
        override fun set(receiver: Any, value: Any?): Unit { (receiver as LocalWeatherModel).minTemp = (value as Number).toDouble() }
        }
