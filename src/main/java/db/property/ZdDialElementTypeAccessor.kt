package db.property

import com.dradanor.db.model.ZdDialElementModel

/**
 * Gives untyped get and set access to ZdDialElementModel's type; the setter casts its value to
 * Int, so a null argument fails.
 */
object ZdDialElementTypeAccessor :
    kotlin.jvm.internal.o_2(
        ZdDialElementModel::class.java,
        "type",
        "getType()I"
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ZdDialElementModel).type;
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZdDialElementModel).type = (value as Int);
    }

}
