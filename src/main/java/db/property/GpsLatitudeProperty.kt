/*
 * Reads and writes the Double field GpsModel.lat through a property object.
 */
package db.property

import com.dradanor.db.model.GpsModel

@kotlin.Suppress("UNUSED_ANONYMOUS_PARAMETER", "UNCHECKED_CAST", "USELESS_CAST")
object GpsLatitudeProperty : kotlin.jvm.internal.o_2(GpsModel::class.java, "lat", "getLat()D") {
            override fun get(receiver: Any): Double? = ((receiver as GpsModel).lat)
        override fun set(receiver: Any, value: Any?): Unit { (receiver as GpsModel).lat = (value as Number).toDouble() }
        }
