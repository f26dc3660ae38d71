/*
 * Binds BannerTextModel's _id to get and set; set requires a BsonObjectId, and any other value,
 * including null, fails the cast with an exception.
 */
package db.property

import com.dradanor.db.model.BannerTextModel
import kotlin.jvm.internal.o_2
import org.mongodb.kbson.BsonObjectId

object BannerTextIdProperty : o_2(BannerTextModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;") {
    override fun get(receiver: Any?): Any? {
        return (receiver as BannerTextModel)._id
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as BannerTextModel)._id = value as BsonObjectId
    }
}
