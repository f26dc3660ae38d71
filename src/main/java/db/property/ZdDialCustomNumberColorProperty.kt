/*
 * Binds ZdDialCustomModel's dialNumberColor int field to get and set. get reads the model property
 * directly. set narrows the value to Int, then stores it in dialNumberColorValue when the model
 * has no object reference, or otherwise writes it through that reference under the field's key.
 * The write path first refuses to change a primary key and then passes the value to
 * realmcJNI.realm_set_value through an allocator object made for that call.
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

object ZdDialCustomNumberColorProperty : o_2(ZdDialCustomModel::class.java, "dialNumberColor", "getDialNumberColor()I") {
    override fun get(receiver: Any?): Any? {
        return (receiver as ZdDialCustomModel).dialNumberColor
    }

    override fun set(receiver: Any?, value: Any?) {
        val model = receiver as ZdDialCustomModel
        // Any Number is accepted and narrowed with toInt, so 255.7 becomes 255 and an out-of-range
        // Long wraps around.
        val intValue = (value as Number).toInt()
        val reference = model.objectReference
        // Unmanaged objects keep the value locally; managed ones write it through to Realm.
        if (reference == null) {
            model.dialNumberColorValue = intValue
        } else {
            // The Int is widened to Long for the write, so 255 becomes 255L and enters the when
            // below as a Long.
            val boxed: Any = intValue.toLong()
            reference.c()
            // The key comes from the literal name dialNumberColor, which has to match the name
            // given to the constructor.
            val key = reference.e("dialNumberColor").key
            val metadata = reference.f
            val primaryKeyProperty = metadata.primaryKeyProperty
            // A model without a primary key leaves this null and skips the guard; otherwise the
            // two keys are compared.
            val primaryKey = if (primaryKeyProperty != null) r_2(primaryKeyProperty.key) else null
            if (primaryKey != null && r_2.a(key, primaryKey)) {
                // Only hit when dialNumberColor is the primary key; the exception is thrown before
                // any value is written, naming reference.a and the key property.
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
                    // The Long produced by the widening above lands here and is cast back to Long
                    // for the allocator.
                    val transport = allocator.h(boxed as Long)
                    val pointer = (obj as LongPointerWrapper).`getPtr$cinterop_release`()
                    n0_2.a
                    realmcJNI.realm_set_value(pointer, key, realm_value_t.b(transport), transport, false)
                }
            }
            // Called after the write from whichever branch ran, once per set call.
            allocator.g()
        }
    }
}
