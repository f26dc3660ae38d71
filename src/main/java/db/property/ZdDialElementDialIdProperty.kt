/*
 * Mutable property reference for ZdDialElementModel.dialId, a Long field.
 */
package db.property

import com.dradanor.db.model.ZdDialElementModel
import kotlin.jvm.internal.o_2 as MutablePropertyReference1Impl

object ZdDialElementDialIdProperty : MutablePropertyReference1Impl(
    ZdDialElementModel::class.java,
    "dialId",
    "getDialId()J"
) {
    override fun get(receiver: Any): Any? {
        return (receiver as ZdDialElementModel).dialId
    }

    /**
     * An Int dialId such as 42 is widened to 42L; a non-Number value throws.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as ZdDialElementModel).dialId = (value as Number).toLong()
    }
}
