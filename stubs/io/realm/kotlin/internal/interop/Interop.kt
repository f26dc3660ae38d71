// Part of the Realm replacement (Realm Kotlin's cinterop layer): value transports, pointers and
// the "native" calls the generated model accessors make, served by the in-memory object store.
package io.realm.kotlin.internal.interop

import io.realm.kotlin.internal.RealmStore
import org.mongodb.kbson.BsonDecimal128
import org.mongodb.kbson.BsonObjectId

/** Handle of a stored row or list; ptr is the key the store files it under. */
class LongPointerWrapper<T>(val ptr: Long) {
    fun `getPtr$cinterop_release`(): Long = ptr
}

typealias NativePointer = LongPointerWrapper<*>

/** Property value types, as the accessors compare them. */
enum class m0_2(private val nativeValue: Int) {
    RLM_TYPE_NULL(0), RLM_TYPE_INT(1), RLM_TYPE_BOOL(2), RLM_TYPE_STRING(3), RLM_TYPE_BINARY(4),
    RLM_TYPE_TIMESTAMP(6), RLM_TYPE_FLOAT(7), RLM_TYPE_DOUBLE(8), RLM_TYPE_DECIMAL128(9),
    RLM_TYPE_OBJECT_ID(10), RLM_TYPE_LINK(12), RLM_TYPE_UUID(13);

    fun a(): Int = nativeValue
}
typealias ValueType = m0_2

enum class s_2 {
    RLM_PROPERTY_TYPE_INT, RLM_PROPERTY_TYPE_BOOL, RLM_PROPERTY_TYPE_STRING, RLM_PROPERTY_TYPE_BINARY,
    RLM_PROPERTY_TYPE_MIXED, RLM_PROPERTY_TYPE_TIMESTAMP, RLM_PROPERTY_TYPE_FLOAT, RLM_PROPERTY_TYPE_DOUBLE,
    RLM_PROPERTY_TYPE_DECIMAL128, RLM_PROPERTY_TYPE_OBJECT, RLM_PROPERTY_TYPE_LINKING_OBJECTS,
    RLM_PROPERTY_TYPE_OBJECT_ID, RLM_PROPERTY_TYPE_UUID
}
typealias PropertyType = s_2

enum class e_2 { RLM_COLLECTION_TYPE_NONE, RLM_COLLECTION_TYPE_LIST, RLM_COLLECTION_TYPE_SET, RLM_COLLECTION_TYPE_DICTIONARY }
typealias CollectionType = e_2

enum class g_2(private val nativeValue: Short) {
    RLM_LOG_LEVEL_ALL(0), RLM_LOG_LEVEL_TRACE(1), RLM_LOG_LEVEL_DEBUG(2), RLM_LOG_LEVEL_DETAIL(3),
    RLM_LOG_LEVEL_INFO(4), RLM_LOG_LEVEL_WARNING(5), RLM_LOG_LEVEL_ERROR(6), RLM_LOG_LEVEL_FATAL(7),
    RLM_LOG_LEVEL_OFF(8);

    fun a(): Short = nativeValue
}

/** Column key of a property. */
class r_2(@JvmField val a: Long) {
    companion object {
        @JvmStatic
        fun a(key: Long, other: r_2): Boolean = key == other.a
    }
}
typealias PropertyKey = r_2

/** A property as a model's schema declares it. */
class q_2(
    val name: String,
    val type: s_2,
    val collectionType: e_2,
    val linkTarget: String?,
    val isNullable: Boolean,
    val isPrimaryKey: Boolean
) {
    /** The key properties are ordered by. */
    @JvmField
    val m: String = name
}
typealias PropertyInfo = q_2

/** A class as a model's schema declares it. */
class ClassInfo(val name: String, val primaryKey: String?, val numProperties: Long)

/** An object that can be linked from a property. */
interface j0_2
typealias RealmObjectInterop = j0_2

/** Loads the interop layer; touched by the accessors before a native call. */
object n0_2 {
    @JvmField
    val a: Any = Unit
}

object RealmInterop

fun interface LogCallback {
    fun log(level: Short, tag: String?, message: String?)
}

fun interface DataInitializationCallback {
    fun invoke()
}

/** Object id as the store hands it out: the 12 bytes as unsigned values. */
class ObjectIdTransport(private val bytes: ByteArray) {
    fun a(): ShortArray = ShortArray(bytes.size) { (bytes[it].toInt() and 0xff).toShort() }
}

/** One value on its way between an accessor and the store. */
class realm_value_t {
    @JvmField
    var type: Int = m0_2.RLM_TYPE_NULL.a()
    @JvmField
    var value: Any? = null

    fun set(v: Any?) {
        value = v
        type = typeOf(v)
    }

    fun i(): Int = type
    fun k(): Boolean = value as Boolean
    fun h(): String = value as String
    fun f(): Long = (value as Number).toLong()
    fun e(): Float = (value as Number).toFloat()
    fun d(): Double = (value as Number).toDouble()
    fun c(): ByteArray = value as ByteArray
    fun g(): ObjectIdTransport = ObjectIdTransport((value as BsonObjectId).toByteArray())
    fun j(): BsonDecimal128 = value as BsonDecimal128
    fun l(): Any? = value

    companion object {
        /**
         * Gives the transport's identity hash, not a native address as in Realm's SWIG layer, so
         * two live transports can share a number.
         */
        @JvmStatic
        fun b(v: realm_value_t): Long = System.identityHashCode(v).toLong()

        @JvmStatic
        fun getCPtr(v: realm_value_t): Long = b(v)

        /**
         * A timestamp or UUID value falls through to RLM_TYPE_LINK here, whereas Realm's core
         * reports them as RLM_TYPE_TIMESTAMP and RLM_TYPE_UUID.
         */
        @JvmStatic
        fun typeOf(v: Any?): Int = when (v) {
            null -> m0_2.RLM_TYPE_NULL
            is Boolean -> m0_2.RLM_TYPE_BOOL
            is String -> m0_2.RLM_TYPE_STRING
            is ByteArray -> m0_2.RLM_TYPE_BINARY
            is Float -> m0_2.RLM_TYPE_FLOAT
            is Double -> m0_2.RLM_TYPE_DOUBLE
            is Number -> m0_2.RLM_TYPE_INT
            is BsonObjectId -> m0_2.RLM_TYPE_OBJECT_ID
            is BsonDecimal128 -> m0_2.RLM_TYPE_DECIMAL128
            else -> m0_2.RLM_TYPE_LINK
        }.a()
    }
}

/** Builds value transports; g() frees what it built (nothing to free here). */
open class k_2 {
    private fun of(v: Any?) = realm_value_t().also { it.set(v) }

    fun i(): realm_value_t = of(null)
    fun l(v: String?): realm_value_t = of(v)
    fun c(v: ByteArray): realm_value_t = of(v)
    fun h(v: Long?): realm_value_t = of(v)
    fun b(v: Boolean): realm_value_t = of(v)
    fun f(v: Float): realm_value_t = of(v)
    fun e(v: Double): realm_value_t = of(v)
    fun d(v: BsonDecimal128): realm_value_t = of(v)
    fun m(v: j0_2): realm_value_t = of(v)
    fun j(objectIdBytes: ByteArray): realm_value_t = of(BsonObjectId(objectIdBytes))
    fun a(v: Any?): realm_value_t = of(v)
    fun g() {}
}
typealias JvmMemTrackingAllocator = k_2

/** The calls that read and write stored values. */
object realmcJNI {
    @JvmStatic
    fun realm_get_value(objectPtr: Long, propertyKey: Long, valuePtr: Long, out: realm_value_t) {
        out.set(RealmStore.row(objectPtr)[propertyKey])
    }

    /**
     * Ignores valuePtr and isDefault and stores the value without checking it against the
     * property's type or nullability, which Realm's C API checks before writing.
     */
    @JvmStatic
    fun realm_set_value(objectPtr: Long, propertyKey: Long, valuePtr: Long, value: realm_value_t, isDefault: Boolean) {
        RealmStore.row(objectPtr)[propertyKey] = value.value
    }

    @JvmStatic
    fun realm_equals(first: Long, second: Long): Boolean = first == second
}
