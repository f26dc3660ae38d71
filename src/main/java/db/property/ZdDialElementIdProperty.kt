/*
 * Binds ZdDialElementModel's _id to get and set; set accepts only a non-null BsonObjectId, and any
 * other value type throws on the cast.
 */
package db.property

import com.dradanor.db.model.ZdDialElementModel
import kotlin.jvm.internal.o_2
import org.mongodb.kbson.BsonObjectId

object ZdDialElementIdProperty : o_2(ZdDialElementModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;") {
    override fun get(receiver: Any?): Any? {
        return (receiver as ZdDialElementModel)._id
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZdDialElementModel)._id = value as BsonObjectId
    }
}
