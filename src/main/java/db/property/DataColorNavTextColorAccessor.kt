/*
 * Gives untyped get and set access to DataColorModel's navTextColor; the setter casts its value to
 * a non-null String, so passing null fails the cast.
 */
package db.property

import com.dradanor.db.model.DataColorModel

object DataColorNavTextColorAccessor :
    kotlin.jvm.internal.o_2(
        DataColorModel::class.java,
        "navTextColor",
        "getNavTextColor()Ljava/lang/String;"
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as DataColorModel).navTextColor;
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as DataColorModel).navTextColor = value as String;
    }

}
