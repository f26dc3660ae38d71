/*
 * Gets and sets WeightModel.weight; set converts any Number with toFloat, so an Int 70 stores
 * 70.0f.
 */
package db.property

import com.dradanor.db.model.WeightModel
import kotlin.jvm.internal.o_2

object WeightModelWeightProperty : o_2(WeightModel::class.java, "weight", "getWeight()F") {
    override fun get(receiver: Any?): Any? {
        return (receiver as WeightModel).weight
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as WeightModel).weight = (value as Number).toFloat()
    }
}
