/*
 * Gives untyped get and set access to BannerModel's _id, casting both receiver and value, so an
 * argument of the wrong type fails with a cast exception.
 */
package db.property

import com.dradanor.db.model.BannerModel

object BannerIdAccessor : kotlin.jvm.internal.o_2(
    BannerModel::class.java,
    "_id",
    "get_id()Lorg/mongodb/kbson/BsonObjectId;"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as BannerModel)._id
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as BannerModel)._id = value as qr.f0_2
    }

}
