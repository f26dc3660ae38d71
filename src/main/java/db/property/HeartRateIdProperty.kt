/*
 * Mutable property reference for HeartRateModel._id, typed by its getter signature as a
 * BsonObjectId.
 */
package db.property

import com.dradanor.db.model.HeartRateModel
import kotlin.jvm.internal.o_2 as MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

object HeartRateIdProperty : MutablePropertyReference1Impl(
    HeartRateModel::class.java,
    "_id",
    "get_id()Lorg/mongodb/kbson/BsonObjectId;"
) {
    override fun get(receiver: Any): Any? {
        return (receiver as HeartRateModel)._id
    }

    /**
     * Assigns directly to the model. A receiver that is not a HeartRateModel, or a value that is
     * not a BsonObjectId, throws.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as HeartRateModel)._id = value as BsonObjectId
    }
}
