/*
 * Binds SportPushImageUrlModel's _id to get and set; set casts the value straight to BsonObjectId,
 * so null or any other type makes it throw.
 */
package db.property

import com.dradanor.db.model.SportPushImageUrlModel
import kotlin.jvm.internal.o_2
import org.mongodb.kbson.BsonObjectId

object SportPushImageUrlIdProperty : o_2(SportPushImageUrlModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;") {
    override fun get(receiver: Any?): Any? {
        return (receiver as SportPushImageUrlModel)._id
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportPushImageUrlModel)._id = value as BsonObjectId
    }
}
