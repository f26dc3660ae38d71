package db.property

import com.dradanor.db.model.PrefabDialModel

/**
 * Gives untyped get and set access to PrefabDialModel's adapterID; the setter casts its value to a
 * non-null String, so null fails the cast.
 */
object PrefabDialAdapterIdAccessor :
    kotlin.jvm.internal.o_2(
        PrefabDialModel::class.java,
        "adapterID",
        "getAdapterID()Ljava/lang/String;"
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PrefabDialModel).adapterID;
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as PrefabDialModel).adapterID = value as String;
    }

}
