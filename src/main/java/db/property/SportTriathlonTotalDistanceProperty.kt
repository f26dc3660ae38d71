/*
 * Reads and writes SportTriathlonModel.totalDistance through a property object. get reads the
 * field. set converts the value to Long and assigns the field when realmObject is null; otherwise
 * it throws if the key matches the primary key, then writes the Long through realm_set_value on
 * the native object pointer without assigning the field.
 */
package db.property

import com.dradanor.db.model.SportTriathlonModel
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI

@kotlin.Suppress("UNUSED_ANONYMOUS_PARAMETER", "UNCHECKED_CAST", "USELESS_CAST")
object SportTriathlonTotalDistanceProperty : kotlin.jvm.internal.o_2(SportTriathlonModel::class.java, "totalDistance", "getTotalDistance()J") {
            override fun get(receiver: Any): Long? = ((receiver as SportTriathlonModel).totalDistance)
        override fun set(receiver: Any, value: Any?): Unit {
            val r: SportTriathlonModel = receiver as SportTriathlonModel
            // Any Number is accepted; Int 5000 becomes 5000L and 7.6 becomes 7.
            val v: Long = (value as Number).toLong()
            val ref = r.realmObject
            // A null realmObject keeps the write on the plain field with no native call.
            if (ref == null) {
                r.totalDistance = v
            } else {
                // Managed object: write through to the realm, refusing to change the primary key.
                val boxed: Any = v
                ref.c()
                val key = ref.e("totalDistance").d
                val metadata = ref.f
                val primaryKey = metadata.f
                val primaryKeyProperty = if (primaryKey != null) io.realm.kotlin.internal.interop.r_2(primaryKey.d) else null
                // Throws before the allocator is created, so nothing is allocated for a rejected
                // write.
                if (primaryKeyProperty != null && io.realm.kotlin.internal.interop.r_2.a(key, primaryKeyProperty)) {
                    val property = metadata.a(primaryKeyProperty.a)!!
                    throw IllegalArgumentException("Cannot update primary key property '${ref.a}.${property.b_3}'")
                }
                val allocator = io.realm.kotlin.internal.interop.k_2()
                val obj: NativePointer = ref.e
                val transport = when (boxed) {
                    is String -> allocator.l(boxed)
                    is ByteArray -> allocator.c(boxed)
                    else -> allocator.h(boxed as Long)
                }
                // The native write uses the raw pointer unwrapped from LongPointerWrapper together
                // with the key from the name lookup.
                realmcJNI.realm_set_value((obj as LongPointerWrapper).`getPtr$cinterop_release`(), key, realm_value_t.b(transport), transport, false)
                allocator.g()
            }
        }
        }
