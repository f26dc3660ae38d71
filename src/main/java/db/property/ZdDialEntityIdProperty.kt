/*
 * Gets and sets ZdDialEntityModel._id; get returns the field, and set casts to a non-null
 * BsonObjectId, so null or any other type fails before assignment.
 */
package db.property

import com.dradanor.db.model.ZdDialEntityModel
import kotlin.jvm.internal.o_2
import org.mongodb.kbson.BsonObjectId

object ZdDialEntityIdProperty : o_2(ZdDialEntityModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;") {
    override fun get(receiver: Any?): Any? {
        return (receiver as ZdDialEntityModel)._id
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZdDialEntityModel)._id = value as BsonObjectId
    }
}
