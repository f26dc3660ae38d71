/*
 * Binds BodyCompositionModel's _id to get and set; set requires a non-null BsonObjectId, and a
 * receiver that is not a BodyCompositionModel fails the cast and throws.
 */
package db.property

import com.dradanor.db.model.BodyCompositionModel
import kotlin.jvm.internal.o_2
import org.mongodb.kbson.BsonObjectId

object BodyCompositionIdProperty : o_2(BodyCompositionModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;") {
    override fun get(receiver: Any?): Any? {
        return (receiver as BodyCompositionModel)._id
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as BodyCompositionModel)._id = value as BsonObjectId
    }
}
