/*
 * Mutable property reference for WorldClockModel.isCompile. Its getter signature uses the is
 * prefix of a Boolean property.
 */
package db.property

import com.dradanor.db.model.WorldClockModel
import kotlin.jvm.internal.o_2 as MutablePropertyReference1Impl

object WorldClockIsCompileProperty : MutablePropertyReference1Impl(
    WorldClockModel::class.java,
    "isCompile",
    "isCompile()Z"
) {
    override fun get(receiver: Any): Any? {
        return (receiver as WorldClockModel).isCompile
    }

    /**
     * Only a non-null Boolean is accepted; other types throw.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as WorldClockModel).isCompile = value as Boolean
    }
}
