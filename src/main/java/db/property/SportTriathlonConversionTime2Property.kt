/*
 * Mutable property reference for SportTriathlonModel.conversionTime2. Set follows the same two
 * paths as conversionTime1: a field on the model when there is no object reference, otherwise a
 * guarded write through the Realm C interop.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package db.property

import com.dradanor.db.model.SportTriathlonModel
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.k_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import kotlin.jvm.internal.o_2 as MutablePropertyReference1Impl

object SportTriathlonConversionTime2Property : MutablePropertyReference1Impl(
    SportTriathlonModel::class.java,
    "conversionTime2",
    "getConversionTime2()J"
) {
    override fun get(receiver: Any): Any? {
        return (receiver as SportTriathlonModel).conversionTime2
    }

    override fun set(receiver: Any, value: Any?) {
        val model = receiver as SportTriathlonModel
        // Converting before the branch makes both paths store one Long; an Int 300 becomes 300L,
        // and a non-Number value throws.
        val longValue = (value as Number).toLong()
        val reference = model.objectReference
        if (reference == null) {
            // Unmanaged object: the value is kept on the model itself
            model.unmanagedConversionTime2 = longValue
        } else {
            val boxedValue: Long? = longValue
            // Called before the property lookup, metadata read or native write.
            reference.checkValid()
            // The column key is looked up by the name conversionTime2 each time set runs.
            val key = reference.propertyInfoOrThrow("conversionTime2").key
            val metadata = reference.metadata
            val primaryKey = metadata.primaryKeyProperty?.key
            // When this property is the primary key, the write stops with IllegalArgumentException
            // naming the class and property.
            if (primaryKey != null && primaryKey == key) {
                val primaryKeyProperty = metadata[primaryKey]!!
                throw IllegalArgumentException(
                    "Cannot update primary key property '${reference.className}.${primaryKeyProperty.name}'"
                )
            }
            // Managed object: write through the Realm C API
            val allocator = k_2()
            val objectPointer = reference.objectPointer
            val transport = when (val candidate: Any? = boxedValue) {
                is String -> allocator.l(candidate)
                is ByteArray -> allocator.c(candidate)
                else -> allocator.h(boxedValue)
            }
            // The cast requires a LongPointerWrapper, whose ptr is passed with the column key to
            // realm_set_value.
            val pointer = (objectPointer as LongPointerWrapper<*>).ptr
            realmcJNI.realm_set_value(pointer, key.key, realm_value_t.getCPtr(transport), transport, false)
            allocator.g()
        }
    }
}
