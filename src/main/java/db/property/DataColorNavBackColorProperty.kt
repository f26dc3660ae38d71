/*
 * Mutable property reference for DataColorModel.navBackColor, a String field read and written
 * through receiver casts.
 */
package db.property

import com.dradanor.db.model.DataColorModel
import kotlin.jvm.internal.o_2 as MutablePropertyReference1Impl

object DataColorNavBackColorProperty : MutablePropertyReference1Impl(
    DataColorModel::class.java,
    "navBackColor",
    "getNavBackColor()Ljava/lang/String;"
) {
    override fun get(receiver: Any): Any? {
        return (receiver as DataColorModel).navBackColor
    }

    /**
     * Because the cast is to a non-null String, a null value throws instead of clearing the field.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as DataColorModel).navBackColor = value as String
    }
}
