/*
 * Gets and sets the _id field of GoogleDirveSynModel; get returns the stored BsonObjectId, and set
 * accepts only a non-null BsonObjectId, failing at the cast otherwise.
 */
package db.property

import com.dradanor.db.model.GoogleDirveSynModel
import kotlin.jvm.internal.o_2
import org.mongodb.kbson.BsonObjectId

object GoogleDriveSynIdProperty : o_2(GoogleDirveSynModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;") {
    override fun get(receiver: Any?): Any? {
        return (receiver as GoogleDirveSynModel)._id
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as GoogleDirveSynModel)._id = value as BsonObjectId
    }
}
