/*
 * Gets and sets the model field of SportModel; set converts any Number with toInt, so a Short 3
 * stores 3.
 */
package db.property

import com.dradanor.db.model.SportModel
import kotlin.jvm.internal.o_2

object SportModelModelProperty : o_2(SportModel::class.java, "model", "getModel()I") {
    override fun get(receiver: Any?): Any? {
        return (receiver as SportModel).model
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportModel).model = (value as Number).toInt()
    }
}
