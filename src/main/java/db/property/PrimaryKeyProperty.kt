/*
 * Binds WeightModel's objectId by reflection, with the same lookup as IdProperty: the class is
 * loaded by name, and getObjectId and setObjectId are called on the receiver.
 */
package db.property

import kotlin.jvm.internal.o_2

/**
 * WeightModel's objectId property. The primary key (column _id). It reaches the model through its
 * accessors by name, so it builds whether or not WeightModel does.
 */
object PrimaryKeyProperty : o_2(Class.forName("com.dradanor.db.model.WeightModel"), "objectId", "getObjectId()Lorg/mongodb/kbson/BsonObjectId;") {
    /**
     * If WeightModel cannot be found at run time, Class.forName throws while the object
     * initialises, and loading PrimaryKeyProperty fails.
     */
    private val owner = Class.forName("com.dradanor.db.model.WeightModel")

    override fun get(receiver: Any?): Any? {
        return owner.getMethod("getObjectId").invoke(receiver)
    }

    override fun set(receiver: Any?, value: Any?) {
        owner.methods.first { it.name == "setObjectId" }.invoke(receiver, value)
    }
}
