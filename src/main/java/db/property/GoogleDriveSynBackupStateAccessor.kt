/*
 * Reads and writes the backup_state Int of a GoogleDirveSynModel through untyped get and set. The
 * getter reads the model property directly. The setter branches on objectReference: without one it
 * keeps the Int in backupStateField; with one it widens the Int to Long, refuses the write if the
 * property is the class's primary key, and passes the value to Realm's native realm_set_value
 * under the key looked up by name.
 */
package db.property

import com.dradanor.db.model.GoogleDirveSynModel
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI

object GoogleDriveSynBackupStateAccessor :
    kotlin.jvm.internal.o_2(
        GoogleDirveSynModel::class.java,
        "backup_state",
        "getBackup_state()I"
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as GoogleDirveSynModel).backup_state;
    }

    override fun set(receiver: Any?, value: Any?) {
        val model = receiver as GoogleDirveSynModel;
        val intValue = value as Int;
        val objectReference = model.objectReference;
        if (objectReference == null) {
            // Unmanaged object: keep the value in the model itself
            model.backupStateField = intValue;
        } else {
            // Managed object: write the value through to the native Realm object
            val storedValue: Any? = intValue.toLong();
            objectReference.c();
            // The property key is looked up by the same literal name that is passed to the
            // superclass.
            val propertyKey = objectReference.e("backup_state").d;
            val classMetadata = objectReference.f;
            val primaryKeyProperty = classMetadata.f;
            val primaryKey = if (primaryKeyProperty != null) {
                io.realm.kotlin.internal.interop.r_2(primaryKeyProperty.d)
            } else {
                null
            }
            // If the class has a primary key property and r_2.a reports true for it and this
            // property key, the write is refused with an IllegalArgumentException naming the class
            // and the property.
            if (primaryKey != null && io.realm.kotlin.internal.interop.r_2.a(propertyKey, primaryKey)) {
                val property = classMetadata.a(primaryKey.a)!!;
                throw IllegalArgumentException("Cannot update primary key property '${objectReference.a}.${property.b_3}'");
            }
            val allocator = io.realm.kotlin.internal.interop.k_2();
            val nativePointer: NativePointer = objectReference.e;
            when (storedValue) {
                is String -> {
                    val transport = allocator.l(storedValue);
                    // The native pointer is cast to LongPointerWrapper, so any other NativePointer
                    // type fails the cast before the write.
                    val pointer = (nativePointer as LongPointerWrapper).`getPtr$cinterop_release`();
                    realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(transport), transport, false);
                }
                is ByteArray -> {
                    val transport = allocator.c(storedValue);
                    val pointer = (nativePointer as LongPointerWrapper).`getPtr$cinterop_release`();
                    realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(transport), transport, false);
                }
                else -> {
                    // storedValue was widened from the Int, so a value of 2 arrives here as 2L and
                    // is handed to allocator.h.
                    val transport = allocator.h(storedValue as Long);
                    val pointer = (nativePointer as LongPointerWrapper).`getPtr$cinterop_release`();
                    realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(transport), transport, false);
                }
            }
            allocator.g();
        }
    }

}
