// Part of the Realm replacement: the value transports of the generated accessors, under the names
// this model calls.
package outline

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.k_2
import io.realm.kotlin.internal.interop.realm_value_t

object InteropOutline {
    @JvmStatic
    fun newValue(pointer: NativePointer?, message: String): realm_value_t = RealmObjectHelper.newValue(pointer, message)

    @JvmStatic
    fun loadValueType(value: realm_value_t, objectPointer: Long, propertyKey: Long, out: realm_value_t): Int =
        RealmObjectHelper.readValueType(value, objectPointer, propertyKey, out)

    @JvmStatic
    fun bytesOf(value: realm_value_t, message: String): ShortArray = RealmObjectHelper.objectIdBytes(value, message)

    @JvmStatic
    fun toTransport(value: Any?, allocator: k_2, pointer: NativePointer?, message: String): realm_value_t =
        RealmObjectHelper.toRealmValue(value, allocator, pointer, message)
}
