/*
 * Mutable property reference for ZdDialInfoModel.dialId, a Long field with the same name as
 * ZdDialElementModel.dialId.
 */
package db.property

import com.dradanor.db.model.ZdDialInfoModel
import kotlin.jvm.internal.o_2 as MutablePropertyReference1Impl

object ZdDialInfoDialIdProperty : MutablePropertyReference1Impl(
    ZdDialInfoModel::class.java,
    "dialId",
    "getDialId()J"
) {
    override fun get(receiver: Any): Any? {
        return (receiver as ZdDialInfoModel).dialId
    }

    /**
     * Any Number is converted with toLong before assignment, so an Int 7 stores 7L.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as ZdDialInfoModel).dialId = (value as Number).toLong()
    }
}
