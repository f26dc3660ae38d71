/*
 * Mutable property reference for SportTriathlonModel.conversionTime1. Get reads the model property
 * directly. Set writes to a field when the model has no object reference; otherwise, after a
 * primary-key guard, it writes through the Realm C interop.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package db.property

import com.dradanor.db.model.SportTriathlonModel
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.k_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import kotlin.jvm.internal.o_2 as MutablePropertyReference1Impl

object SportTriathlonConversionTime1Property : MutablePropertyReference1Impl(
    SportTriathlonModel::class.java,
    "conversionTime1",
    "getConversionTime1()J"
) {
    override fun get(receiver: Any): Any? {
        return (receiver as SportTriathlonModel).conversionTime1
    }

    override fun set(receiver: Any, value: Any?) {
        val model = receiver as SportTriathlonModel
        // The conversion happens before the branch, so both paths store the same Long; a Double
        // 12.9 becomes 12, and null throws here.
        val longValue = (value as Number).toLong()
        val reference = model.objectReference
        if (reference == null) {
            // Unmanaged object: the value is kept on the model itself
            model.unmanagedConversionTime1 = longValue
        } else {
            val boxedValue: Long? = longValue
            // Runs before the key lookup and any native write.
            reference.checkValid()
            // The column key is resolved from the schema name conversionTime1 on every call.
            val key = reference.propertyInfoOrThrow("conversionTime1").key
            val metadata = reference.metadata
            val primaryKey = metadata.primaryKeyProperty?.key
            // A set on the class's primary key is refused with IllegalArgumentException, so
            // nothing is written.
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
            // The object pointer must be a LongPointerWrapper; its raw ptr and the column key
            // address the native write.
            val pointer = (objectPointer as LongPointerWrapper<*>).ptr
            realmcJNI.realm_set_value(pointer, key.key, realm_value_t.getCPtr(transport), transport, false)
            allocator.g()
        }
    }
}
