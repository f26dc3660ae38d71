/*
 * Reads and writes ZdDialCustomModel.dialElementsCount through a property object. get reads the
 * field directly. set converts the value to Int, then either assigns the field when realmObject is
 * null, or rejects a primary-key target and writes the value as a Long through realm_set_value on
 * the object's native pointer.
 */
package db.property

import com.dradanor.db.model.ZdDialCustomModel
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI

@kotlin.Suppress("UNUSED_ANONYMOUS_PARAMETER", "UNCHECKED_CAST", "USELESS_CAST")
object DialCustomDialElementsCountProperty : kotlin.jvm.internal.o_2(ZdDialCustomModel::class.java, "dialElementsCount", "getDialElementsCount()I") {
            override fun get(receiver: Any): Int? = ((receiver as ZdDialCustomModel).dialElementsCount)
        override fun set(receiver: Any, value: Any?): Unit {
            val r: ZdDialCustomModel = receiver as ZdDialCustomModel
            // toInt keeps a Long's low 32 bits, so 4294967297L becomes 1.
            val v: Int = (value as Number).toInt()
            val ref = r.realmObject
            // With no realmObject the value goes only to the field and no native call is made.
            if (ref == null) {
                r.dialElementsCount = v
            } else {
                // Managed object: write through to the realm, refusing to change the primary key.
                val boxed: Any = v.toLong()
                ref.c()
                // The lookup uses the same name string passed to the superclass above.
                val key = ref.e("dialElementsCount").d
                val metadata = ref.f
                val primaryKey = metadata.f
                val primaryKeyProperty = if (primaryKey != null) io.realm.kotlin.internal.interop.r_2(primaryKey.d) else null
                // Throws before the allocator is created, so a rejected write allocates nothing.
                if (primaryKeyProperty != null && io.realm.kotlin.internal.interop.r_2.a(key, primaryKeyProperty)) {
                    val property = metadata.a(primaryKeyProperty.a)!!
                    throw IllegalArgumentException("Cannot update primary key property '${ref.a}.${property.b_3}'")
                }
                val allocator = io.realm.kotlin.internal.interop.k_2()
                val obj: NativePointer = ref.e
                // boxed is a Long here, so an Int 7 reaches allocator.h as 7L.
                val transport = when (boxed) {
                    is String -> allocator.l(boxed)
                    is ByteArray -> allocator.c(boxed)
                    else -> allocator.h(boxed as Long)
                }
                realmcJNI.realm_set_value((obj as LongPointerWrapper).`getPtr$cinterop_release`(), key, realm_value_t.b(transport), transport, false)
                allocator.g()
            }
        }
        }
