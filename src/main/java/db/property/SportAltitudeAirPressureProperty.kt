/*
 * Binds SportAltitudeModel's airPressure int field to get and set; set converts any Number with
 * toInt, so a Long above Int.MAX_VALUE wraps around.
 */
package db.property

import com.dradanor.db.model.SportAltitudeModel
import kotlin.jvm.internal.o_2

object SportAltitudeAirPressureProperty : o_2(SportAltitudeModel::class.java, "airPressure", "getAirPressure()I") {
    override fun get(receiver: Any?): Any? {
        return (receiver as SportAltitudeModel).airPressure
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportAltitudeModel).airPressure = (value as Number).toInt()
    }
}
