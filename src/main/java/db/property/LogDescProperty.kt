/*
 * Binds LogModel's desc to get and set; the value must be a non-null String, otherwise the cast
 * inside set throws.
 */
package db.property

import com.dradanor.db.model.LogModel
import kotlin.jvm.internal.o_2

object LogDescProperty : o_2(LogModel::class.java, "desc", "getDesc()Ljava/lang/String;") {
    override fun get(receiver: Any?): Any? {
        return (receiver as LogModel).desc
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as LogModel).desc = value as String
    }
}
