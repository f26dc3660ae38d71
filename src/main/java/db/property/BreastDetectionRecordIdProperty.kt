/*
 * Mutable property reference for BreastDetectionRecordModel._id, described by the name "_id" and
 * the JVM getter signature passed to the base constructor.
 */
package db.property

import com.dradanor.db.model.BreastDetectionRecordModel
import kotlin.jvm.internal.o_2 as MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

object BreastDetectionRecordIdProperty : MutablePropertyReference1Impl(
    BreastDetectionRecordModel::class.java,
    "_id",
    "get_id()Lorg/mongodb/kbson/BsonObjectId;"
) {
    override fun get(receiver: Any): Any? {
        return (receiver as BreastDetectionRecordModel)._id
    }

    /**
     * Only a BsonObjectId is accepted; null or any other type throws at the cast.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as BreastDetectionRecordModel)._id = value as BsonObjectId
    }
}
