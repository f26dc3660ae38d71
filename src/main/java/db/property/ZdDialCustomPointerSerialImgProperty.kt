/*
 * Binds ZdDialCustomModel's dialPointerSerialImg int field to get and set. get returns the model
 * property as is. set narrows the value to Int and either stores it in dialPointerSerialImgValue
 * when the model has no object reference, or writes it through the reference under the field's
 * key. On that write path it first rejects any attempt to change a primary key, then hands the
 * value to realmcJNI.realm_set_value through an allocator object created just for that call.
 */
package db.property

import com.dradanor.db.model.ZdDialCustomModel
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.k_2
import io.realm.kotlin.internal.interop.n0_2
import io.realm.kotlin.internal.interop.r_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import kotlin.jvm.internal.o_2

object ZdDialCustomPointerSerialImgProperty : o_2(ZdDialCustomModel::class.java, "dialPointerSerialImg", "getDialPointerSerialImg()I") {
    override fun get(receiver: Any?): Any? {
        return (receiver as ZdDialCustomModel).dialPointerSerialImg
    }

    override fun set(receiver: Any?, value: Any?) {
        val model = receiver as ZdDialCustomModel
        // Any Number is accepted and narrowed with toInt, so 3.99 becomes 3 and a Long beyond the
        // Int range wraps around.
        val intValue = (value as Number).toInt()
        val reference = model.objectReference
        // Unmanaged objects keep the value locally; managed ones write it through to Realm.
        if (reference == null) {
            model.dialPointerSerialImgValue = intValue
        } else {
            // The Int is widened to Long before the write, so 3 becomes 3L and reaches the when
            // below as a Long.
            val boxed: Any = intValue.toLong()
            reference.c()
            // The key is looked up by the literal name dialPointerSerialImg, which must stay in
            // step with the name passed to the constructor.
            val key = reference.e("dialPointerSerialImg").key
            val metadata = reference.f
            val primaryKeyProperty = metadata.primaryKeyProperty
            // Null when the metadata lists no primary key, which skips the guard; otherwise the
            // field key is checked against the primary key's key.
            val primaryKey = if (primaryKeyProperty != null) r_2(primaryKeyProperty.key) else null
            if (primaryKey != null && r_2.a(key, primaryKey)) {
                // Reached only if dialPointerSerialImg is the primary key; the exception is raised
                // before anything is written and names reference.a plus the key property.
                val primaryKeyInfo = metadata.propertyByKey(primaryKey.a)!!
                throw IllegalArgumentException("Cannot update primary key property '${reference.a}.${primaryKeyInfo.name}'")
            }
            val allocator = k_2()
            val obj = reference.e
            when (boxed) {
                is String -> {
                    val transport = allocator.l(boxed)
                    val pointer = (obj as LongPointerWrapper).`getPtr$cinterop_release`()
                    // Reading this field makes sure the interop class is initialised.
                    n0_2.a
                    realmcJNI.realm_set_value(pointer, key, realm_value_t.b(transport), transport, false)
                }
                is ByteArray -> {
                    val transport = allocator.c(boxed)
                    val pointer = (obj as LongPointerWrapper).`getPtr$cinterop_release`()
                    n0_2.a
                    realmcJNI.realm_set_value(pointer, key, realm_value_t.b(transport), transport, false)
                }
                else -> {
                    // The Long from the widening above takes this branch and is cast back to Long
                    // before going to the allocator.
                    val transport = allocator.h(boxed as Long)
                    val pointer = (obj as LongPointerWrapper).`getPtr$cinterop_release`()
                    n0_2.a
                    realmcJNI.realm_set_value(pointer, key, realm_value_t.b(transport), transport, false)
                }
            }
            // Runs once per call, after the branch that performed the write.
            allocator.g()
        }
    }
}
