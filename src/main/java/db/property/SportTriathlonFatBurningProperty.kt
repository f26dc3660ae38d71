/*
 * Binds SportTriathlonModel's fatBurning int field to get and set. get simply reads the model
 * property. set first narrows the value to Int, then either stores it in fatBurningValue when the
 * model has no object reference, or writes it through that reference under the field's key. Before
 * writing, it refuses to touch a primary key, and it hands the value to realmcJNI.realm_set_value
 * using an allocator object created for that one call.
 */
package db.property

import com.dradanor.db.model.SportTriathlonModel
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.k_2
import io.realm.kotlin.internal.interop.n0_2
import io.realm.kotlin.internal.interop.r_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import kotlin.jvm.internal.o_2

object SportTriathlonFatBurningProperty : o_2(SportTriathlonModel::class.java, "fatBurning", "getFatBurning()I") {
    override fun get(receiver: Any?): Any? {
        return (receiver as SportTriathlonModel).fatBurning
    }

    override fun set(receiver: Any?, value: Any?) {
        val model = receiver as SportTriathlonModel
        // Any Number is accepted and narrowed with toInt, so 72.9 becomes 72 and a Long outside
        // the Int range wraps around.
        val intValue = (value as Number).toInt()
        val reference = model.objectReference
        // Unmanaged objects keep the value locally; managed ones write it through to Realm.
        if (reference == null) {
            model.fatBurningValue = intValue
        } else {
            // The Int is widened back to Long before the write, so 72 becomes 72L and reaches the
            // when below as a Long.
            val boxed: Any = intValue.toLong()
            reference.c()
            // The key is looked up by the literal name fatBurning, which must match the name
            // passed to the constructor above.
            val key = reference.e("fatBurning").key
            val metadata = reference.f
            val primaryKeyProperty = metadata.primaryKeyProperty
            // When the metadata has no primary key, the guard below is skipped; otherwise the
            // field key is compared with the primary key's key.
            val primaryKey = if (primaryKeyProperty != null) r_2(primaryKeyProperty.key) else null
            if (primaryKey != null && r_2.a(key, primaryKey)) {
                // Reached only when fatBurning is itself the primary key; the message joins
                // reference.a with the key property's name, and nothing has been written at this
                // point.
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
                    // The Long widened above arrives in this branch and is cast back to Long
                    // before being handed to the allocator.
                    val transport = allocator.h(boxed as Long)
                    val pointer = (obj as LongPointerWrapper).`getPtr$cinterop_release`()
                    n0_2.a
                    realmcJNI.realm_set_value(pointer, key, realm_value_t.b(transport), transport, false)
                }
            }
            // Runs once per call, after whichever branch made the write.
            allocator.g()
        }
    }
}
