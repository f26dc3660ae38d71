/*
 * Gives untyped get and set access to BreastHistoryTimeModel's year; the setter casts to Int, so a
 * boxed Long or a null argument fails the cast.
 */
package db.property

import com.dradanor.db.model.BreastHistoryTimeModel

object BreastHistoryTimeYearAccessor :
    kotlin.jvm.internal.o_2(
        BreastHistoryTimeModel::class.java,
        "year",
        "getYear()I"
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as BreastHistoryTimeModel).year;
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as BreastHistoryTimeModel).year = (value as Int);
    }

}
