/*
 * Gets and sets BodyCompositionModel.fatRate; set accepts any Number and converts it with toFloat,
 * so an Int 20 is stored as 20.0f.
 */
package db.property

import com.dradanor.db.model.BodyCompositionModel
import kotlin.jvm.internal.o_2

object BodyCompositionFatRateProperty : o_2(BodyCompositionModel::class.java, "fatRate", "getFatRate()F") {
    override fun get(receiver: Any?): Any? {
        return (receiver as BodyCompositionModel).fatRate
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as BodyCompositionModel).fatRate = (value as Number).toFloat()
    }
}
