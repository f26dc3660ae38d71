/*
 * Gives untyped get and set access to DataColorModel's navImageColor; the setter casts its value
 * to a non-null String, so passing null fails the cast.
 */
package db.property

import com.dradanor.db.model.DataColorModel

object DataColorNavImageColorAccessor :
    kotlin.jvm.internal.o_2(
        DataColorModel::class.java,
        "navImageColor",
        "getNavImageColor()Ljava/lang/String;"
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as DataColorModel).navImageColor;
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as DataColorModel).navImageColor = value as String;
    }

}
