// Part of the Realm replacement: the helper calls behind the generated accessors and the models'
// equals/hashCode (value transports, managed state, version, object key, companions, lists).
package io.realm.kotlin.internal

import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.k_2 as Allocator
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import kotlin.reflect.KClass

object RealmObjectHelper {
    @JvmStatic
    fun newValue(pointer: NativePointer?, message: String): realm_value_t = realm_value_t()

    /** Reads a stored value into [out] and returns its type. */
    @JvmStatic
    fun readValueType(value: realm_value_t, objectPointer: Long, propertyKey: Long, out: realm_value_t): Int {
        realmcJNI.realm_get_value(objectPointer, propertyKey, realm_value_t.b(value), out)
        return value.i()
    }

    @JvmStatic
    fun objectIdBytes(value: realm_value_t, message: String): ShortArray = value.g().a()

    @JvmStatic
    fun toRealmValue(value: Any?, allocator: Allocator, pointer: NativePointer?, message: String): realm_value_t = allocator.a(value)

    @JvmStatic
    fun isManaged(obj: Any?): Boolean = obj != null && Models.isManaged(obj)

    @JvmStatic
    fun isValid(obj: Any?): Boolean = obj != null && Models.isValid(obj)

    /** The store version a managed object belongs to; null when unmanaged. */
    @JvmStatic
    fun version(obj: Any?): Long? = obj?.let { Models.storeOf(it)?.version }

    /** The key of a managed object's stored row; null when unmanaged. */
    @JvmStatic
    fun objectKey(obj: Any?): Long? {
        if (obj == null) return null
        val ref = when (obj) {
            is l2_2 -> obj.v()
            is RealmObjectInternal -> obj.v()
            else -> null
        }
        if (ref != null) return ref.e.ptr
        return if (Models.isManaged(obj)) System.identityHashCode(obj).toLong() else null
    }

    @JvmStatic
    fun realmHashCode(obj: Any): Int = objectKey(obj)?.hashCode() ?: System.identityHashCode(obj)

    @JvmStatic
    fun companionOf(cls: KClass<*>): RealmObjectCompanion? = Models.companionOf(cls.java)

    @JvmStatic
    fun <E : Any> managedList(reference: RealmObjectReference<*>, property: PropertyMetadata, elementClass: KClass<E>, operatorType: k_2): v0_2<E> =
        v0_2.of(reference, property, elementClass, operatorType)
}
