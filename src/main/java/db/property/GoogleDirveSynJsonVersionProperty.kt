/*
 * Mutable property reference for GoogleDirveSynModel.json_version. Its set branches on whether the
 * model has an object reference: without one the value goes into a field on the model, and with
 * one it is written through the Realm C interop.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package db.property

import com.dradanor.db.model.GoogleDirveSynModel
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.k_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import kotlin.jvm.internal.o_2 as MutablePropertyReference1Impl

object GoogleDirveSynJsonVersionProperty : MutablePropertyReference1Impl(
    GoogleDirveSynModel::class.java,
    "json_version",
    "getJson_version()Ljava/lang/String;"
) {
    override fun get(receiver: Any): Any? {
        return (receiver as GoogleDirveSynModel).json_version
    }

    override fun set(receiver: Any, value: Any?) {
        val model = receiver as GoogleDirveSynModel
        // The cast is nullable, so null is a permitted value here, unlike in the plain String
        // properties.
        val jsonVersion = value as String?
        val reference = model.objectReference
        if (reference == null) {
            // Unmanaged object: the value is kept on the model itself
            model.unmanagedJsonVersion = jsonVersion
        } else {
            // Runs before any key lookup or native write on the reference.
            reference.checkValid()
            val key = reference.propertyInfoOrThrow("json_version").key
            val metadata = reference.metadata
            val primaryKey = metadata.primaryKeyProperty?.key
            // If json_version is the class's primary key, the write is refused with
            // IllegalArgumentException and nothing reaches the native layer.
            if (primaryKey != null && primaryKey == key) {
                val primaryKeyProperty = metadata[primaryKey]!!
                throw IllegalArgumentException(
                    "Cannot update primary key property '${reference.className}.${primaryKeyProperty.name}'"
                )
            }
            // Managed object: write through the Realm C API
            val allocator = k_2()
            val objectPointer = reference.objectPointer
            // A null jsonVersion and a string go to different calls on allocator.
            val transport = if (jsonVersion == null) allocator.i() else allocator.l(jsonVersion)
            val pointer = (objectPointer as LongPointerWrapper<*>).ptr
            realmcJNI.realm_set_value(pointer, key.key, realm_value_t.getCPtr(transport), transport, false)
            allocator.g()
        }
    }
}
