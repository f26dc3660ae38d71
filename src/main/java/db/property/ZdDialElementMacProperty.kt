/*
 * Mutable property reference for ZdDialElementModel.mac, a String field.
 */
package db.property

import com.dradanor.db.model.ZdDialElementModel
import kotlin.jvm.internal.o_2 as MutablePropertyReference1Impl

object ZdDialElementMacProperty : MutablePropertyReference1Impl(
    ZdDialElementModel::class.java,
    "mac",
    "getMac()Ljava/lang/String;"
) {
    override fun get(receiver: Any): Any? {
        return (receiver as ZdDialElementModel).mac
    }

    /**
     * The cast requires a non-null String, so passing null throws instead of storing it.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as ZdDialElementModel).mac = value as String
    }
}
