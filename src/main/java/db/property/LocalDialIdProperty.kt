/*
 * Mutable property reference for LocalDialModel._id. Get returns the BsonObjectId as Any? for
 * generic callers.
 */
package db.property

import com.dradanor.db.model.LocalDialModel
import kotlin.jvm.internal.o_2 as MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

object LocalDialIdProperty : MutablePropertyReference1Impl(
    LocalDialModel::class.java,
    "_id",
    "get_id()Lorg/mongodb/kbson/BsonObjectId;"
) {
    override fun get(receiver: Any): Any? {
        return (receiver as LocalDialModel)._id
    }

    /**
     * Both arguments are cast, so a null value or the wrong receiver type throws rather than being
     * ignored.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as LocalDialModel)._id = value as BsonObjectId
    }
}
