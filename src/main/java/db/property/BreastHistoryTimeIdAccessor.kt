/*
 * Gives untyped get and set access to BreastHistoryTimeModel's _id, passing the class, the
 * property name and the getter's JVM signature to the superclass.
 */
package db.property

import com.dradanor.db.model.BreastHistoryTimeModel

object BreastHistoryTimeIdAccessor : kotlin.jvm.internal.o_2(
    BreastHistoryTimeModel::class.java,
    "_id",
    "get_id()Lorg/mongodb/kbson/BsonObjectId;"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as BreastHistoryTimeModel)._id
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as BreastHistoryTimeModel)._id = value as qr.f0_2
    }
}
