/*
 * Reads and writes RemindModel._id through a property object; the value passed to set must be a
 * non-null BsonObjectId, otherwise the cast throws.
 */
package db.property

import com.dradanor.db.model.RemindModel
import org.mongodb.kbson.BsonObjectId

@kotlin.Suppress("UNUSED_ANONYMOUS_PARAMETER", "UNCHECKED_CAST", "USELESS_CAST")
object RemindIdProperty : kotlin.jvm.internal.o_2(RemindModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;") {
            override fun get(receiver: Any): BsonObjectId? = ((receiver as RemindModel)._id) as BsonObjectId?
        override fun set(receiver: Any, value: Any?): Unit { (receiver as RemindModel)._id = value as BsonObjectId }
        }
