/*
 * Gets and sets QuickReplyModel.name; set casts to a non-null String, so a null value fails at the
 * cast rather than clearing the name.
 */
package db.property

import com.dradanor.db.model.QuickReplyModel
import kotlin.jvm.internal.o_2

object QuickReplyNameProperty : o_2(QuickReplyModel::class.java, "name", "getName()Ljava/lang/String;") {
    override fun get(receiver: Any?): Any? {
        return (receiver as QuickReplyModel).name
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as QuickReplyModel).name = value as String
    }
}
