/*
 * Mutable property reference for PrefabDialModel.id, a String id, unlike the BsonObjectId _id
 * fields of other models.
 */
package db.property

import com.dradanor.db.model.PrefabDialModel
import kotlin.jvm.internal.o_2 as MutablePropertyReference1Impl

object PrefabDialIdProperty2 : MutablePropertyReference1Impl(
    PrefabDialModel::class.java,
    "id",
    "getId()Ljava/lang/String;"
) {
    override fun get(receiver: Any): Any? {
        return (receiver as PrefabDialModel).id
    }

    /**
     * A null value fails the non-null String cast and throws.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as PrefabDialModel).id = value as String
    }
}
