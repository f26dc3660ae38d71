package db.property

import com.dradanor.db.model.WorldClockModel

/**
 * Gives untyped get and set access to WorldClockModel's _id, passing the class, the property name
 * and the getter's JVM signature to the superclass.
 */
object WorldClockIdAccessor :
    kotlin.jvm.internal.o_2(
        WorldClockModel::class.java,
        "_id",
        "get_id()Lorg/mongodb/kbson/BsonObjectId;"
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as WorldClockModel)._id;
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as WorldClockModel)._id = (value as qr.f0_2);
    }

}
