/*
 * Mutable property reference for LogModel._id.
 */
package db.property

import com.dradanor.db.model.LogModel
import kotlin.jvm.internal.o_2 as MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

object LogIdProperty : MutablePropertyReference1Impl(
    LogModel::class.java,
    "_id",
    "get_id()Lorg/mongodb/kbson/BsonObjectId;"
) {
    override fun get(receiver: Any): Any? {
        return (receiver as LogModel)._id
    }

    /**
     * The value must be a non-null BsonObjectId, and the receiver cast throws ClassCastException
     * for any object that is not a LogModel.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as LogModel)._id = value as BsonObjectId
    }
}
