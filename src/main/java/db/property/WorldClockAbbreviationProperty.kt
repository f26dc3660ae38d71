/*
 * Mutable property reference for WorldClockModel.abbreviation, a non-null String field.
 */
package db.property

import com.dradanor.db.model.WorldClockModel
import kotlin.jvm.internal.o_2 as MutablePropertyReference1Impl

object WorldClockAbbreviationProperty : MutablePropertyReference1Impl(
    WorldClockModel::class.java,
    "abbreviation",
    "getAbbreviation()Ljava/lang/String;"
) {
    override fun get(receiver: Any): Any? {
        return (receiver as WorldClockModel).abbreviation
    }

    /**
     * Null or non-String values throw at the cast, so the field cannot be cleared through this
     * reference.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as WorldClockModel).abbreviation = value as String
    }
}
