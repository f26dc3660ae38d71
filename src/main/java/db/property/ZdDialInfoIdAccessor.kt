package db.property

import com.dradanor.db.model.ZdDialInfoModel

/**
 * Gives untyped get and set access to ZdDialInfoModel's _id, casting both receiver and value, so
 * any mismatched argument fails with a cast exception.
 */
object ZdDialInfoIdAccessor : kotlin.jvm.internal.o_2(
    ZdDialInfoModel::class.java,
    "_id",
    "get_id()Lorg/mongodb/kbson/BsonObjectId;"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ZdDialInfoModel)._id
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZdDialInfoModel)._id = value as qr.f0_2
    }

}
