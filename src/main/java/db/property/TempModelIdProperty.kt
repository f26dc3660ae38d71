/*
 * Gets and sets TempModel._id; get returns the stored BsonObjectId, and set accepts only a
 * non-null BsonObjectId, failing at the cast otherwise.
 */
package db.property

import com.dradanor.db.model.TempModel
import kotlin.jvm.internal.o_2
import org.mongodb.kbson.BsonObjectId

object TempModelIdProperty : o_2(TempModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;") {
    override fun get(receiver: Any?): Any? {
        return (receiver as TempModel)._id
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as TempModel)._id = value as BsonObjectId
    }
}
