/*
 * Defines a stored record with a BsonObjectId key, a mac string, a Float glucose reading, a Long
 * time, a history flag and an Int week. The companion supplies the storage layer with the schema,
 * class name, KClass, property map, a factory for new instances and the key property. Each
 * property accessor first checks managedObject. While it is null, values live in the Kotlin
 * backing fields; once w() attaches a RealmObjectReference, every read and write goes to native
 * storage through the object's pointer. Managed setters reject writes to the key column, then
 * build a transport value with JvmMemTrackingAllocator and pass it to realm_set_value.
 */
package com.dradanor.db.model

import app.melritec.ops.AppUtils
import app.storage.types.StorageMode
import io.reactivex.internal.util.o_2
import io.realm.kotlin.internal.RealmObjectCompanion
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.CollectionType
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.PropertyInfo
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.PropertyType
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmObjectInterop
import io.realm.kotlin.internal.interop.ValueType
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import org.mongodb.kbson.BsonObjectId
import org.mongodb.kbson.Decimal128
import properties.PropertyFactory
import peldavan.RealmUtils
import schema.ClassSchema
import table.TableBuilder
import types.ManagedObject
import types.RealmObject
import util.Helpers
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1

/**
 * Implements both RealmObject and RealmObjectInternal, so an instance can be created unmanaged
 * with defaults and later bound to storage through w(). The class is open, so its properties and
 * methods can be overridden.
 */
open class BloodGlucoseModel : RealmObject, RealmObjectInternal {

    /**
     * Overrides a() through g(). Most of these hand back the same stored object on every call; b()
     * and f() instead build a new ClassSchema and a new instance each time.
     */
    companion object : RealmObjectCompanion {

        val kotlinClass = BloodGlucoseModel::class
        val className = "BloodGlucoseModel"
        /**
         * Maps each column name to its Kotlin property. The six names here match the six
         * PropertyInfo entries in b(), so adding a column means updating both places.
         */
        val propertyTypes = mapOf(
                Pair("_id", BloodGlucoseModel::_id),
                Pair("mac", BloodGlucoseModel::mac),
                Pair("bloodGlucose", BloodGlucoseModel::bloodGlucose),
                Pair("time", BloodGlucoseModel::time),
                Pair("isHistory", BloodGlucoseModel::isHistory),
                Pair("week", BloodGlucoseModel::week),
        )
        /**
         * Property reference for _id, the same name passed to TableBuilder.build as its second
         * argument and returned by g().
         */
        val primaryKey = BloodGlucoseModel::_id
        /**
         * Fixed to STANDARD and returned unchanged by a().
         */
        private val classKind = StorageMode.STANDARD

        override fun a(): StorageMode {
            return classKind
        }

        /**
         * Builds a new ClassSchema on each call. TableBuilder.build receives the class name, "_id"
         * and 6L, which equals the count of PropertyInfo entries below. o_2.Z receives the entries
         * in declaration order. Every entry uses collection type NONE and null as its fourth
         * argument; only _id passes true as its last argument.
         */
        override fun b(): ClassSchema {
            return ClassSchema(
                    TableBuilder.build(
                            "BloodGlucoseModel",
                            "_id",
                            6L
                    ),
                    o_2.Z(arrayOf<PropertyInfo>(
                            PropertyFactory.create(
                                    "_id",
                                    PropertyType.RLM_PROPERTY_TYPE_OBJECT_ID,
                                    CollectionType.RLM_COLLECTION_TYPE_NONE,
                                    null,
                                    false,
                                    true
                            ),
                            PropertyFactory.create(
                                    "mac",
                                    PropertyType.RLM_PROPERTY_TYPE_STRING,
                                    CollectionType.RLM_COLLECTION_TYPE_NONE,
                                    null,
                                    false,
                                    false
                            ),
                            PropertyFactory.create(
                                    "bloodGlucose",
                                    PropertyType.RLM_PROPERTY_TYPE_FLOAT,
                                    CollectionType.RLM_COLLECTION_TYPE_NONE,
                                    null,
                                    false,
                                    false
                            ),
                            PropertyFactory.create(
                                    "time",
                                    PropertyType.RLM_PROPERTY_TYPE_INT,
                                    CollectionType.RLM_COLLECTION_TYPE_NONE,
                                    null,
                                    false,
                                    false
                            ),
                            PropertyFactory.create(
                                    "isHistory",
                                    PropertyType.RLM_PROPERTY_TYPE_BOOL,
                                    CollectionType.RLM_COLLECTION_TYPE_NONE,
                                    null,
                                    false,
                                    false
                            ),
                            PropertyFactory.create(
                                    "week",
                                    PropertyType.RLM_PROPERTY_TYPE_INT,
                                    CollectionType.RLM_COLLECTION_TYPE_NONE,
                                    null,
                                    false,
                                    false
                            ),
                    ))
            )
        }

        /**
         * Returns the same name used by toString and passed to TableBuilder.build.
         */
        override fun c(): String {
            return className
        }

        /**
         * Returns the KClass stored in kotlinClass.
         */
        override fun d(): KClass<*> {
            return kotlinClass
        }

        /**
         * Returns the six-entry name-to-property map.
         */
        override fun e(): Map<*, *> {
            return propertyTypes
        }

        /**
         * Returns a new unmanaged instance holding the field defaults: a new BsonObjectId(), an
         * empty mac, 0F, 0L, false and 0.
         */
        override fun f(): Any {
            return BloodGlucoseModel()
        }

        /**
         * Returns the _id property reference.
         */
        override fun g(): KMutableProperty1<*, *> {
            return primaryKey
        }
    }

    // Unmanaged instances keep their values in the backing fields; managed ones go through the realm object.
    open var _id: BsonObjectId = BsonObjectId()
        get(): BsonObjectId {
            // Unmanaged objects return the backing field directly. Managed objects look up the
            // column key through reference.f.b and then read natively.
            val reference = managedObject ?: return field
            val key = reference.f.b("_id").d
            // Reads the column into a new value holder rv through the object's native pointer. A
            // null value type makes this block yield null, and the final cast to non-null
            // BsonObjectId then throws instead of returning.
            return reference.e.let { sdkPointer ->
                val rv = Helpers.newRealmValue(sdkPointer, "obj")

                with(RealmInterop) {
                    val valueType = Helpers.readRealmValue(
                            rv,
                            (sdkPointer as LongPointerWrapper).`getPtr$cinterop_release`(),
                            key,
                            rv
                    )

                    if (valueType == ValueType.RLM_TYPE_NULL.a()) {
                        null
                    } else {
                        rv
                    }
                }
            }?.let { rv ->
                // An object id is stored as 12 bytes.
                val bytes = ByteArray(12)
                // Copies element i of the helper's result into bytes[i] as a Byte. mapIndexed is
                // used only for this side effect, and the list it returns is dropped.
                Helpers.objectIdBytes(rv, "getBytes(...)").mapIndexed { index, byte ->
                    bytes[index] = byte.toByte()
                }
                // Builds a new BsonObjectId from the copied bytes, so each read of a managed _id
                // returns a new instance.
                BsonObjectId(bytes)
            } as BsonObjectId
        }
        set(_id) {
            // With no reference, the new id simply replaces the backing field, and no key check
            // happens.
            val reference = managedObject
            if (reference == null) {
                field = _id
            } else {
                reference.c()
                val key = reference.e("_id").d
                // When reference.f.f is null, the let block is skipped, no key comparison happens,
                // and the write goes ahead.
                val primaryKeyProperty = reference.f.f
                (if ((null != primaryKeyProperty)) PropertyKey(primaryKeyProperty.d) else null)?.let {
                    // If the column being set has the same key as the one built from
                    // reference.f.f, the setter throws IllegalArgumentException naming the class
                    // and property. This happens before any allocator is created.
                    if (PropertyKey.a(
                                    key,
                                    it
                            )
                    ) {
                        val name =
                                reference.f.a(it.a)!!
                        throw IllegalArgumentException("Cannot update primary key property '${reference.a}.${name.b}'")
                    }
                }
                // Allocator for the transport value. realmValue.g() is called on it once
                // realm_set_value has returned.
                val realmValue = JvmMemTrackingAllocator()
                reference.e.let { sdkPointer ->
                    val value: Any = _id
                    // Picks the transport by the runtime type of the boxed value, testing branches
                    // from top to bottom. A value matching none of the listed types goes to
                    // Helpers.toRealmValue along with the allocator and the object pointer.
                    val transport = when (value) {
                        is String -> realmValue.l(value)
                        is ByteArray -> realmValue.c(value)
                        is Long -> realmValue.h(value)
                        is Boolean -> realmValue.b(value)
                        is RealmObjectInterop -> realmValue.m(value)
                        is Float -> realmValue.f(value)
                        is Double -> realmValue.e(value)
                        is Decimal128 -> realmValue.d(value)
                        else -> Helpers.toRealmValue(value, realmValue, sdkPointer, "obj")
                    }
                    with(RealmInterop) {
                        // Writes the transport to the column key on this object's native pointer.
                        // realm_value_t.b(transport) is passed alongside the transport itself,
                        // with false as the last argument.
                        realmcJNI.realm_set_value((sdkPointer as LongPointerWrapper).`getPtr$cinterop_release`(),
                                key, realm_value_t.b(transport), transport, false)
                    }
                }
                realmValue.g()
            }
        }

    open var mac: String = ""
        get(): String {
            // Same read path as _id, except the key comes from reference.e("mac") and the holder
            // is read with h() and cast to String.
            val reference = managedObject ?: return field
            val key = reference.e("mac").d
            return reference.e.let { sdkPointer ->
                val rv = Helpers.newRealmValue(sdkPointer, "obj")

                with(RealmInterop) {
                    val valueType = Helpers.readRealmValue(
                            rv,
                            (sdkPointer as LongPointerWrapper).`getPtr$cinterop_release`(),
                            key,
                            rv
                    )

                    // A null stored value makes this block yield null, and the cast to non-null
                    // String below then throws.
                    if (valueType == ValueType.RLM_TYPE_NULL.a()) {
                        null
                    } else {
                        rv
                    }
                }
            }?.h() as String
        }
        set(mac) {
            // Unmanaged objects just store the string; the key check and native write apply only
            // to managed ones.
            val reference = managedObject
            if (reference == null) {
                field = mac
            } else {
                reference.c()
                val key = reference.e("mac").d
                val primaryKeyProperty = reference.f.f
                (if ((null != primaryKeyProperty)) PropertyKey(primaryKeyProperty.d) else null)?.let {
                    if (PropertyKey.a(
                                    key,
                                    it
                            )
                    ) {
                        val name =
                                reference.f.a(it.a)!!
                        // The message is built from reference.a and the name's b, which come from
                        // the object reference rather than from className.
                        throw IllegalArgumentException("Cannot update primary key property '${reference.a}.${name.b}'")
                    }
                }
                val realmValue = JvmMemTrackingAllocator()
                // A String needs no type dispatch, so the transport is built directly with
                // realmValue.l. This is the same call the other setters use in their String
                // branch.
                val transport = realmValue.l(mac)
                reference.e.let { sdkPointer ->
                    with(RealmInterop) {
                        realmcJNI.realm_set_value((sdkPointer as LongPointerWrapper).`getPtr$cinterop_release`(),
                                key, realm_value_t.b(transport), transport,
                                false)
                    }
                }
                realmValue.g()
            }
        }

    open var bloodGlucose: Float = 0F
        get(): Float {
            // Reads through e() and casts to Float. If nothing is stored, the cast to non-null
            // Float throws.
            val reference = managedObject ?: return field
            val key = reference.e("bloodGlucose").d
            return reference.e.let { sdkPointer ->
                val rv = Helpers.newRealmValue(sdkPointer, "obj")

                with(RealmInterop) {
                    val valueType = Helpers.readRealmValue(
                            rv,
                            (sdkPointer as LongPointerWrapper).`getPtr$cinterop_release`(),
                            key,
                            rv
                    )

                    if (valueType == ValueType.RLM_TYPE_NULL.a()) {
                        null
                    } else {
                        rv
                    }
                }
            }?.e() as Float
        }
        set(bloodGlucose) {
            val reference = managedObject
            if (reference == null) {
                field = bloodGlucose
            } else {
                // Like every managed setter here, it calls reference.c() before looking up the key
                // or checking for the key column.
                reference.c()
                val key = reference.e("bloodGlucose").d
                val primaryKeyProperty = reference.f.f
                (if ((null != primaryKeyProperty)) PropertyKey(primaryKeyProperty.d) else null)?.let {
                    if (PropertyKey.a(
                                    key,
                                    it
                            )
                    ) {
                        val name =
                                reference.f.a(it.a)!!
                        throw IllegalArgumentException("Cannot update primary key property '${reference.a}.${name.b}'")
                    }
                }
                val realmValue = JvmMemTrackingAllocator()
                reference.e.let { sdkPointer ->
                    val value: Any = bloodGlucose
                    // The boxed value is always a Float, which matches none of the listed types.
                    // So the else branch always runs, and realmValue.f receives the float; for
                    // example, 5.6F is written as 5.6F. This is the same call the _id setter uses
                    // for its Float branch.
                    val transport = when (value) {
                        is String -> realmValue.l(value)
                        is ByteArray -> realmValue.c(value)
                        is Long -> realmValue.h(value)
                        is Boolean -> realmValue.b(value)
                        is RealmObjectInterop -> realmValue.m(value)
                        else -> realmValue.f(bloodGlucose)
                    }
                    with(RealmInterop) {
                        realmcJNI.realm_set_value((sdkPointer as LongPointerWrapper).`getPtr$cinterop_release`(),
                                key, realm_value_t.b(transport), transport, false)
                    }
                }
                realmValue.g()
            }
        }

    open var time: Long = 0L
        get(): Long {
            // Reads through f() and casts to Long. f() is also what the week getter uses before
            // narrowing.
            val reference = managedObject ?: return field
            val key = reference.e("time").d
            return reference.e.let { sdkPointer ->
                val rv = Helpers.newRealmValue(sdkPointer, "obj")

                with(RealmInterop) {
                    val valueType = Helpers.readRealmValue(
                            rv,
                            (sdkPointer as LongPointerWrapper).`getPtr$cinterop_release`(),
                            key,
                            rv
                    )

                    if (valueType == ValueType.RLM_TYPE_NULL.a()) {
                        null
                    } else {
                        rv
                    }
                }
            }?.f() as Long
        }
        set(time) {
            val reference = managedObject
            if (reference == null) {
                field = time
            } else {
                reference.c()
                // The key lookup goes through reference.e("time"), the same form used by every
                // setter, including _id.
                val key = reference.e("time").d
                val primaryKeyProperty = reference.f.f
                (if ((null != primaryKeyProperty)) PropertyKey(primaryKeyProperty.d) else null)?.let {
                    if (PropertyKey.a(
                                    key,
                                    it
                            )
                    ) {
                        val name =
                                reference.f.a(it.a)!!
                        throw IllegalArgumentException("Cannot update primary key property '${reference.a}.${name.b}'")
                    }
                }
                val realmValue = JvmMemTrackingAllocator()
                reference.e.let { sdkPointer ->
                    val value: Any = time
                    // A Long is neither a String nor a ByteArray, so realmValue.h(time) always
                    // builds the transport. The _id setter uses the same call for its Long branch.
                    val transport = when (value) {
                        is String -> realmValue.l(value)
                        is ByteArray -> realmValue.c(value)
                        else -> realmValue.h(time)
                    }
                    with(RealmInterop) {
                        realmcJNI.realm_set_value((sdkPointer as LongPointerWrapper).`getPtr$cinterop_release`(),
                                key, realm_value_t.b(transport), transport, false)
                    }
                }
                realmValue.g()
            }
        }

    open var isHistory: Boolean = false
        get(): Boolean {
            // Reads through k() and casts to Boolean. If nothing is stored, the cast to non-null
            // Boolean throws.
            val reference = managedObject ?: return field
            val key = reference.e("isHistory").d
            return reference.e.let { sdkPointer ->
                val rv = Helpers.newRealmValue(sdkPointer, "obj")

                with(RealmInterop) {
                    val valueType = Helpers.readRealmValue(
                            rv,
                            (sdkPointer as LongPointerWrapper).`getPtr$cinterop_release`(),
                            key,
                            rv
                    )

                    if (valueType == ValueType.RLM_TYPE_NULL.a()) {
                        null
                    } else {
                        rv
                    }
                }
            }?.k() as Boolean
        }
        set(history) {
            // The setter parameter is named history, but it writes the isHistory column; unmanaged
            // objects just store it in the field.
            val reference = managedObject
            if (reference == null) {
                field = history
            } else {
                reference.c()
                val key = reference.e("isHistory").d
                val primaryKeyProperty = reference.f.f
                (if ((null != primaryKeyProperty)) PropertyKey(primaryKeyProperty.d) else null)?.let {
                    if (PropertyKey.a(
                                    key,
                                    it
                            )
                    ) {
                        val name =
                                reference.f.a(it.a)!!
                        throw IllegalArgumentException("Cannot update primary key property '${reference.a}.${name.b}'")
                    }
                }
                val realmValue = JvmMemTrackingAllocator()
                reference.e.let { sdkPointer ->
                    val value: Any = history
                    // A Boolean passes the String, ByteArray and Long tests without matching, so
                    // realmValue.b(history) builds the transport. This matches the Boolean branch
                    // of the _id setter.
                    val transport = when (value) {
                        is String -> realmValue.l(value)
                        is ByteArray -> realmValue.c(value)
                        is Long -> realmValue.h(value)
                        else -> realmValue.b(history)
                    }
                    with(RealmInterop) {
                        realmcJNI.realm_set_value((sdkPointer as LongPointerWrapper).`getPtr$cinterop_release`(),
                                key, realm_value_t.b(transport), transport, false)
                    }
                }
                realmValue.g()
            }
        }

    open var week: Int = 0
        get(): Int {
            // Reads the Long column with f(), then narrows it with toInt(), which keeps only the
            // low 32 bits. For example, a stored 4294967301L reads back as 5.
            val reference = managedObject ?: return field
            val key = reference.e("week").d
            return reference.e.let { sdkPointer ->
                val rv = Helpers.newRealmValue(sdkPointer, "obj")

                with(RealmInterop) {
                    val valueType = Helpers.readRealmValue(
                            rv,
                            (sdkPointer as LongPointerWrapper).`getPtr$cinterop_release`(),
                            key,
                            rv
                    )

                    if (valueType == ValueType.RLM_TYPE_NULL.a()) {
                        null
                    } else {
                        rv
                    }
                }
            }?.f()
                    ?.toInt() as Int
        }
        set(week) {
            val reference = managedObject
            if (reference == null) {
                // The Int is kept as it is; widening to Long happens only on the managed path
                // below.
                field = week
            } else {
                // Integer columns are stored as Long.
                val weekValue = week.toLong()
                reference.c()
                val key = reference.e("week").d
                val primaryKeyProperty = reference.f.f
                (if ((null != primaryKeyProperty)) PropertyKey(primaryKeyProperty.d) else null)?.let {
                    if (PropertyKey.a(
                                    key,
                                    it
                            )
                    ) {
                        val name =
                                reference.f.a(it.a)!!
                        throw IllegalArgumentException("Cannot update primary key property '${reference.a}.${name.b}'")
                    }
                }
                val realmValue = JvmMemTrackingAllocator()
                reference.e.let { sdkPointer ->
                    val value: Any = weekValue
                    // weekValue is a Long, so the else branch always sends it to realmValue.h. For
                    // example, week 12 is written as 12L and reads back as 12.
                    val transport = when (value) {
                        is String -> realmValue.l(value)
                        is ByteArray -> realmValue.c(value)
                        else -> realmValue.h(weekValue)
                    }
                    with(RealmInterop) {
                        realmcJNI.realm_set_value((sdkPointer as LongPointerWrapper).`getPtr$cinterop_release`(),
                                key, realm_value_t.b(transport), transport, false)
                    }
                }
                realmValue.g()
            }
        }


    /**
     * Checks, in order: same instance, then same runtime class, then that other is managed, then
     * primary key, then the full property sets.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires exactly the same runtime class, so a subclass instance never equals a
        // BloodGlucoseModel even when all its values match.
        if (null == other || this::class != other::class) {
            return false
        }
        other as ManagedObject
        // Only other is tested here. An unmanaged other returns false, so two distinct unmanaged
        // instances are never equal, whatever their fields hold.
        if (!RealmUtils.isManaged(other)) {
            return false
        }
        // Compares primary keys first, so objects with different keys return false before any
        // property sets are built.
        if (RealmUtils.getPrimaryKey(this@BloodGlucoseModel) != RealmUtils.getPrimaryKey(other)) {
            return false
        }
        // Returns true only when PropertyFactory.propertiesOf gives equal results for both
        // objects.
        return PropertyFactory.propertiesOf(this@BloodGlucoseModel) == PropertyFactory.propertiesOf(other)
    }

    override fun hashCode(): Int {
        // Delegates entirely to AppUtils.realmObjectHashCode instead of hashing the fields read in
        // this class.
        return AppUtils.realmObjectHashCode(this)
    }

    override fun toString(): String {
        // Builds the text through the getters, so on a managed object each field is a native read.
        // Any getter that throws, for example on a null stored value, makes toString throw too.
        // The mac value is wrapped in single quotes.
        return "BloodGlucoseModel(" +
                "_id=$_id" +
                ", " +
                "mac='$mac'" +
                ", " +
                "bloodGlucose=$bloodGlucose" +
                ", " +
                "time=$time" +
                ", " +
                "isHistory=$isHistory" +
                ", " +
                "week=$week" +
                ")"
    }

    // Null while the object is not managed by a realm.
    private var managedObject: RealmObjectReference<*>? = null
    /**
     * Returns the attached reference, or null. The accessors above make the same null check to
     * choose between the backing fields and native storage.
     */
    override fun v(): RealmObjectReference<*>? {
        return managedObject
    }

    override fun w(realmObjectReference: RealmObjectReference<*>?) {
        // Attaching or clearing the reference switches every accessor between the two storage
        // modes. This method copies no backing-field values into storage, so values set before
        // attaching are not read through a managed getter.
        managedObject = realmObjectReference
    }
}
