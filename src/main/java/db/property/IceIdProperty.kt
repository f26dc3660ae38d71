/*
 * Binds IceModel's _id to get and set; set casts the value to BsonObjectId, so passing null or an
 * id of another type throws.
 */
package db.property

import com.dradanor.db.model.IceModel
import kotlin.jvm.internal.o_2
import org.mongodb.kbson.BsonObjectId

object IceIdProperty : o_2(IceModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;") {
    override fun get(receiver: Any?): Any? {
        return (receiver as IceModel)._id
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as IceModel)._id = value as BsonObjectId
    }
}
