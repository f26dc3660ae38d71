/*
 * Mutable property reference for BannerImageModel._id. Both get and set cast the receiver, so any
 * other receiver type throws ClassCastException.
 */
package db.property

import com.dradanor.db.model.BannerImageModel
import kotlin.jvm.internal.o_2 as MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

object BannerImageIdProperty : MutablePropertyReference1Impl(
    BannerImageModel::class.java,
    "_id",
    "get_id()Lorg/mongodb/kbson/BsonObjectId;"
) {
    override fun get(receiver: Any): Any? {
        return (receiver as BannerImageModel)._id
    }

    /**
     * A null value fails the BsonObjectId cast and throws.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as BannerImageModel)._id = value as BsonObjectId
    }
}
