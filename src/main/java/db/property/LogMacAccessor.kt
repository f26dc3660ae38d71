/*
 * Reads and writes the mac String of a LogModel through untyped get and set. When the model has no
 * objectReference, the setter keeps the value in macField. Otherwise it looks up the mac property
 * key, refuses the write if that key is the class's primary key, and sends the String to Realm's
 * native realm_set_value.
 */
package db.property

import com.dradanor.db.model.LogModel
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI

object LogMacAccessor :
    kotlin.jvm.internal.o_2(
        LogModel::class.java,
        "mac",
        "getMac()Ljava/lang/String;"
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as LogModel).mac;
    }

    override fun set(receiver: Any?, value: Any?) {
        val model = receiver as LogModel;
        val mac = value as String;
        val objectReference = model.objectReference;
        if (objectReference == null) {
            // Unmanaged object: keep the value in the model itself
            model.macField = mac;
        } else {
            // Managed object: write the value through to the native Realm object
            objectReference.c();
            val propertyKey = objectReference.e("mac").d;
            val classMetadata = objectReference.f;
            val primaryKeyProperty = classMetadata.f;
            val primaryKey = if (primaryKeyProperty != null) {
                io.realm.kotlin.internal.interop.r_2(primaryKeyProperty.d)
            } else {
                null
            }
            // A class without a primary key property skips this check; otherwise a matching key
            // stops the write with an IllegalArgumentException naming the class and the property.
            if (primaryKey != null && io.realm.kotlin.internal.interop.r_2.a(propertyKey, primaryKey)) {
                val property = classMetadata.a(primaryKey.a)!!;
                throw IllegalArgumentException("Cannot update primary key property '${objectReference.a}.${property.b_3}'");
            }
            val allocator = io.realm.kotlin.internal.interop.k_2();
            // The String is passed as is, with no widening step like the one in the numeric
            // accessors of this package.
            val transport = allocator.l(mac);
            val nativePointer: NativePointer = objectReference.e;
            val pointer = (nativePointer as LongPointerWrapper).`getPtr$cinterop_release`();
            realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(transport), transport, false);
            allocator.g();
        }
    }

}
