/*
 * Gets and sets SportPushOSDModel._id; get returns the BsonObjectId, and set casts the value to a
 * non-null BsonObjectId, so null fails at the cast.
 */
package db.property

import com.dradanor.db.model.SportPushOSDModel
import kotlin.jvm.internal.o_2
import org.mongodb.kbson.BsonObjectId

object SportPushOsdIdProperty : o_2(SportPushOSDModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;") {
    override fun get(receiver: Any?): Any? {
        return (receiver as SportPushOSDModel)._id
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportPushOSDModel)._id = value as BsonObjectId
    }
}
