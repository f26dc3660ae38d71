package db.property

import com.dradanor.db.model.SyncDateRecordModel
import kotlin.jvm.internal.o_2
import org.mongodb.kbson.BsonObjectId

object SyncDateRecordIdProperty : o_2(SyncDateRecordModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;") {
    override fun get(receiver: Any?): Any? {
        return (receiver as SyncDateRecordModel)._id
    }

    /**
     * Only a BsonObjectId is accepted for _id; null fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SyncDateRecordModel)._id = value as BsonObjectId
    }
}
