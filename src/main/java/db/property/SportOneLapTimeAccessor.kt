/*
 * Reads and writes the time Long of a SportOneLapModel through untyped get and set. The getter
 * reads the model property directly. When there is no objectReference, the setter keeps the value
 * in timeField. Otherwise it resolves the time property key by name, refuses the write if that key
 * is the class's primary key, and passes the Long to Realm's native realm_set_value.
 */
package db.property

import com.dradanor.db.model.SportOneLapModel
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI

object SportOneLapTimeAccessor :
    kotlin.jvm.internal.o_2(
        SportOneLapModel::class.java,
        "time",
        "getTime()J"
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as SportOneLapModel).time;
    }

    override fun set(receiver: Any?, value: Any?) {
        val model = receiver as SportOneLapModel;
        val longValue = value as Long;
        val objectReference = model.objectReference;
        if (objectReference == null) {
            // Unmanaged object: keep the value in the model itself
            model.timeField = longValue;
        } else {
            // Managed object: write the value through to the native Realm object
            val storedValue: Any? = longValue;
            objectReference.c();
            // The key comes from the literal name time, the same name that is passed to the
            // superclass.
            val propertyKey = objectReference.e("time").d;
            val classMetadata = objectReference.f;
            val primaryKeyProperty = classMetadata.f;
            val primaryKey = if (primaryKeyProperty != null) {
                io.realm.kotlin.internal.interop.r_2(primaryKeyProperty.d)
            } else {
                null
            }
            // If the class has a primary key property and r_2.a reports true for it and this key,
            // the write ends with an IllegalArgumentException naming the class and the property.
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
                    // type fails before the write.
                    val pointer = (nativePointer as LongPointerWrapper).`getPtr$cinterop_release`();
                    realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(transport), transport, false);
                }
                is ByteArray -> {
                    val transport = allocator.c(storedValue);
                    val pointer = (nativePointer as LongPointerWrapper).`getPtr$cinterop_release`();
                    realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(transport), transport, false);
                }
                else -> {
                    // The Long needs no widening, so a lap time of 90000L is handed unchanged to
                    // allocator.h.
                    val transport = allocator.h(storedValue as Long);
                    val pointer = (nativePointer as LongPointerWrapper).`getPtr$cinterop_release`();
                    realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(transport), transport, false);
                }
            }
            allocator.g();
        }
    }

}
