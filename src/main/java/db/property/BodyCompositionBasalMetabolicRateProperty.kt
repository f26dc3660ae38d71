/*
 * Binds BodyCompositionModel's basalMetabolicRate float field to get and set; set takes any Number
 * and converts it with toFloat, so a Long or Double is narrowed to float precision.
 */
package db.property

import com.dradanor.db.model.BodyCompositionModel
import kotlin.jvm.internal.o_2

object BodyCompositionBasalMetabolicRateProperty : o_2(BodyCompositionModel::class.java, "basalMetabolicRate", "getBasalMetabolicRate()F") {
    override fun get(receiver: Any?): Any? {
        return (receiver as BodyCompositionModel).basalMetabolicRate
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as BodyCompositionModel).basalMetabolicRate = (value as Number).toFloat()
    }
}
