/*
 * Maps one banner image record, made of an ObjectId key, a visibility flag, two URLs and four
 * integer coordinates, onto a Realm object. Each instance starts unmanaged and keeps its values in
 * Kotlin backing fields. Once w() hands it a non-null m2_2 reference, every getter reads its
 * column from native storage instead, and every setter writes through realmcJNI.realm_set_value.
 * The companion object supplies the class name, the property map, the schema and a factory for
 * fresh instances. Setters on a managed object first compare their column with the primary key and
 * throw on a match, then convert the value and write it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dradanor.db.model

import bson.DecimalValue
import app.melritec.ops.AppUtils
import io.realm.kotlin.internal.h2_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.e_2
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.k_2
import io.realm.kotlin.internal.interop.m0_2
import io.realm.kotlin.internal.interop.r_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.s_2
import io.realm.kotlin.internal.l2_2
import io.realm.kotlin.internal.m2_2
import objects.ManagedObject
import objects.PersistentObject
import org.mongodb.kbson.BsonObjectId
import properties.PropertyFactory
import schema.ClassSchema
import schema.ObjectSchema
import schema.RealmPropertyInfo
import peldavan.RealmUtils
import app.storage.types.StorageMode
import tables.TableBuilder
import util.Helpers

/**
 * The overrides v() and w() near the end read and replace the managedObject reference. That
 * reference alone decides, for every property, whether values live in backing fields or in the
 * native object.
 */
open class BannerImageModel : ManagedObject, l2_2 {

    /**
     * Of the metadata methods, a(), c(), d(), e() and g() return values stored once in the
     * companion. b() and f() build a new object on each call, so callers must not expect the same
     * schema or instance back twice.
     */
    companion object : h2_2 {
        private val kClass = BannerImageModel::class
        private val className = "BannerImageModel"

        /**
         * Keys are the stored column names and match the names listed in b() one for one. Renaming
         * a property therefore means editing this map, the schema list and the string literal
         * inside its accessors together.
         */
        private val fieldNames = mapOf(
            "_id" to BannerImageModel::_id,
            "isShow" to BannerImageModel::isShow,
            "imageUrl" to BannerImageModel::imageUrl,
            "imagePushUrl" to BannerImageModel::imagePushUrl,
            "imageX" to BannerImageModel::imageX,
            "imageY" to BannerImageModel::imageY,
            "imageW" to BannerImageModel::imageW,
            "imageH" to BannerImageModel::imageH
        )

        /**
         * Must name the same property that b() marks with a true final flag; here both point to
         * _id.
         */
        private val primaryKeyProperty = BannerImageModel::_id
        private val schemaMode: StorageMode = StorageMode.STANDARD

        override fun a(): StorageMode {
            return schemaMode
        }

        override fun b(): ClassSchema {
            // A fresh ClassSchema is built on every call, with the table named BannerImageModel
            // and _id given as its key name.
            val builder = TableBuilder.create("BannerImageModel", "_id", 8L)
            // The eight entries follow the Kotlin property order. The fifth argument is true only
            // for imagePushUrl, the one nullable Kotlin property, and the sixth only for _id,
            // matching primaryKeyProperty. The four Int properties are declared as
            // RLM_PROPERTY_TYPE_INT columns, so their accessors widen to Long on write and narrow
            // to Int on read.
            val properties = listOf(
                PropertyFactory.createProperty("_id", s_2.RLM_PROPERTY_TYPE_OBJECT_ID, e_2.RLM_COLLECTION_TYPE_NONE, null, false, true),
                PropertyFactory.createProperty("isShow", s_2.RLM_PROPERTY_TYPE_BOOL, e_2.RLM_COLLECTION_TYPE_NONE, null, false, false),
                PropertyFactory.createProperty("imageUrl", s_2.RLM_PROPERTY_TYPE_STRING, e_2.RLM_COLLECTION_TYPE_NONE, null, false, false),
                PropertyFactory.createProperty("imagePushUrl", s_2.RLM_PROPERTY_TYPE_STRING, e_2.RLM_COLLECTION_TYPE_NONE, null, true, false),
                PropertyFactory.createProperty("imageX", s_2.RLM_PROPERTY_TYPE_INT, e_2.RLM_COLLECTION_TYPE_NONE, null, false, false),
                PropertyFactory.createProperty("imageY", s_2.RLM_PROPERTY_TYPE_INT, e_2.RLM_COLLECTION_TYPE_NONE, null, false, false),
                PropertyFactory.createProperty("imageW", s_2.RLM_PROPERTY_TYPE_INT, e_2.RLM_COLLECTION_TYPE_NONE, null, false, false),
                PropertyFactory.createProperty("imageH", s_2.RLM_PROPERTY_TYPE_INT, e_2.RLM_COLLECTION_TYPE_NONE, null, false, false)
            )
            return ClassSchema(builder, properties)
        }

        override fun c(): String {
            return className
        }

        override fun d() = kClass

        override fun e() = fieldNames

        /**
         * The new instance has a null managedObject, so it carries the field defaults: the value
         * from BsonObjectId.a(), isShow true, empty strings and zero coordinates. These remain
         * until w() attaches it.
         */
        override fun f(): Any {
            return BannerImageModel()
        }

        override fun g() = primaryKeyProperty
    }

    /**
     * Every accessor checks this reference first. When it is null the backing field is used;
     * otherwise the native object reached through ref.e is read or written, and the backing field
     * is ignored.
     */
    private var managedObject: m2_2? = null

    var _id: BsonObjectId = BsonObjectId.a()
        get() {
            // The managed path creates a realm_value_t with Helpers.newValue, has
            // Helpers.readValueType fill it from the column and compares the returned type with
            // RLM_TYPE_NULL. Every getter below repeats these steps, and each read looks the
            // column key up again rather than caching it.
            val ref: m2_2? = managedObject
            if (ref == null) {
                return field
            } else {
                val columnKey: Long = ref.f.propertyByName("_id").key
                val holder = ref.e
                val realmValue: realm_value_t = Helpers.newValue(holder, "obj")
                val pointer: Long = (holder as LongPointerWrapper<*>).ptr
                val valueType: Int = Helpers.readValueType(realmValue, pointer, columnKey, realmValue)
                val nullFlag: Boolean = valueType == m0_2.RLM_TYPE_NULL.a()
                val wrapped: realm_value_t? = if (nullFlag) null else realmValue

                // If the column holds null, the if-expression yields null and the trailing !!
                // throws NullPointerException, so a managed object never hands out a null _id.
                return if (wrapped != null) {
                    // Object ids are read as 12 unsigned byte values
                    val byteArray = ByteArray(12)
                    val unsignedBytes: ShortArray = Helpers.readObjectIdBytes(wrapped, "getBytes(...)")
                    // Each entry is a value from 0 to 255. toByte keeps the low eight bits, so 200
                    // becomes -56 while 127 stays 127, and the signed bytes are then passed to
                    // BsonObjectId.c.
                    unsignedBytes.mapIndexed { index, unsignedByte -> byteArray[index] = unsignedByte.toByte() }
                    BsonObjectId.c(byteArray)
                } else {
                    null
                }!!
            }
        }
        set(value) {
            // With no managed reference the new id simply replaces the backing field, so an
            // unmanaged object can be given any id before it is attached.
            val ref: m2_2? = managedObject
            if (ref == null) {
                field = value
            } else {
                ref.c()
                val columnKey: Long = ref.e("_id").key
                // Primary key values cannot be changed on a managed object
                val metadata: ObjectSchema = ref.f
                val primaryKeyInfo: RealmPropertyInfo? = metadata.primaryKeyProperty
                val primaryKey: r_2? = if (primaryKeyInfo != null) r_2(primaryKeyInfo.key) else null
                // When r_2.a reports that this column is the primary key, the write stops here
                // with IllegalArgumentException naming the class and property, before any native
                // value is created.
                if (primaryKey != null && r_2.a(columnKey, primaryKey)) {
                    val keyInfo: RealmPropertyInfo = metadata.getProperty(primaryKey.a)!!
                    throw IllegalArgumentException(
                        "Cannot update primary key property '" + ref.a + "." + keyInfo.name + "'"
                    )
                }
                val allocator = k_2()
                val holder = ref.e
                val rawValue: Any = value
                // rawValue is typed Any so that it can be tested against each listed type in turn
                // and converted with the matching allocator call. Anything not matched by those
                // types falls through to Helpers.toRealmValue.
                val realmValue: realm_value_t = if (rawValue is String) {
                    allocator.l(rawValue)
                } else if (rawValue is ByteArray) {
                    allocator.c(rawValue)
                } else if (rawValue is Long) {
                    allocator.h(rawValue)
                } else if (rawValue is Boolean) {
                    allocator.b(rawValue)
                } else if (rawValue is j0_2) {
                    allocator.m(rawValue)
                } else if (rawValue is Float) {
                    allocator.f(rawValue)
                } else if (rawValue is Double) {
                    allocator.e(rawValue)
                } else if (rawValue is DecimalValue) {
                    allocator.d(rawValue)
                } else {
                    Helpers.toRealmValue(value, allocator, holder, "obj")
                }
                val pointer: Long = (holder as LongPointerWrapper<*>).ptr
                // This writes the converted value into column columnKey of the native object. The
                // same call shape, with false as the last argument, is used by every setter in
                // this class.
                realmcJNI.realm_set_value(
                    pointer,
                    columnKey,
                    realm_value_t.b(realmValue),
                    realmValue,
                    false
                )
                allocator.g()
            }
        }

    /**
     * Declared val, so there is no setter. An unmanaged instance always reports true, and a
     * managed one reports whatever the native column holds, which this class cannot change.
     */
    val isShow: Boolean = true
        get() {
            val ref: m2_2? = managedObject
            if (ref == null) {
                return field
            } else {
                val columnKey: Long = ref.e("isShow").key
                val holder = ref.e
                val realmValue: realm_value_t = Helpers.newValue(holder, "obj")
                val pointer: Long = (holder as LongPointerWrapper<*>).ptr
                val valueType: Int = Helpers.readValueType(realmValue, pointer, columnKey, realmValue)
                val nullFlag: Boolean = valueType == m0_2.RLM_TYPE_NULL.a()
                val wrapped: realm_value_t? = if (nullFlag) null else realmValue
                // A null column leaves wrapped null, so !! throws NullPointerException rather than
                // falling back to the default true.
                return wrapped?.k()!!
            }
        }

    /**
     * Non-null in Kotlin and in the schema, where its fifth flag is false, so the getter applies
     * !! to the stored value.
     */
    var imageUrl: String = ""
        get() {
            val ref: m2_2? = managedObject
            if (ref == null) {
                return field
            } else {
                val columnKey: Long = ref.e("imageUrl").key
                val holder = ref.e
                val realmValue: realm_value_t = Helpers.newValue(holder, "obj")
                val pointer: Long = (holder as LongPointerWrapper<*>).ptr
                val valueType: Int = Helpers.readValueType(realmValue, pointer, columnKey, realmValue)
                val nullFlag: Boolean = valueType == m0_2.RLM_TYPE_NULL.a()
                val wrapped: realm_value_t? = if (nullFlag) null else realmValue
                return wrapped?.h()!!
            }
        }
        set(value) {
            val ref: m2_2? = managedObject
            if (ref == null) {
                field = value
            } else {
                ref.c()
                val columnKey: Long = ref.e("imageUrl").key
                val metadata: ObjectSchema = ref.f
                val primaryKeyInfo: RealmPropertyInfo? = metadata.primaryKeyProperty
                val primaryKey: r_2? = if (primaryKeyInfo != null) r_2(primaryKeyInfo.key) else null
                if (primaryKey != null && r_2.a(columnKey, primaryKey)) {
                    val keyInfo: RealmPropertyInfo = metadata.getProperty(primaryKey.a)!!
                    throw IllegalArgumentException(
                        "Cannot update primary key property '" + ref.a + "." + keyInfo.name + "'"
                    )
                }
                val allocator = k_2()
                // No type dispatch is needed here because value is always a non-null String.
                val realmValue: realm_value_t = allocator.l(value)
                val holder = ref.e
                val pointer: Long = (holder as LongPointerWrapper<*>).ptr
                realmcJNI.realm_set_value(
                    pointer,
                    columnKey,
                    realm_value_t.b(realmValue),
                    realmValue,
                    false
                )
                allocator.g()
            }
        }

    /**
     * This is the only property the schema marks nullable. Its getter returns null for a null
     * column without !!, although an unmanaged instance starts with an empty string rather than
     * null.
     */
    var imagePushUrl: String? = ""
        get() {
            val ref: m2_2? = managedObject
            if (ref == null) {
                return field
            } else {
                val columnKey: Long = ref.e("imagePushUrl").key
                val holder = ref.e
                val realmValue: realm_value_t = Helpers.newValue(holder, "obj")
                val pointer: Long = (holder as LongPointerWrapper<*>).ptr
                val valueType: Int = Helpers.readValueType(realmValue, pointer, columnKey, realmValue)
                val nullFlag: Boolean = valueType == m0_2.RLM_TYPE_NULL.a()
                val wrapped: realm_value_t? = if (nullFlag) null else realmValue
                return wrapped?.h()
            }
        }
        set(value) {
            val ref: m2_2? = managedObject
            if (ref == null) {
                field = value
            } else {
                ref.c()
                val columnKey: Long = ref.e("imagePushUrl").key
                val metadata: ObjectSchema = ref.f
                val primaryKeyInfo: RealmPropertyInfo? = metadata.primaryKeyProperty
                val primaryKey: r_2? = if (primaryKeyInfo != null) r_2(primaryKeyInfo.key) else null
                if (primaryKey != null && r_2.a(columnKey, primaryKey)) {
                    val keyInfo: RealmPropertyInfo = metadata.getProperty(primaryKey.a)!!
                    throw IllegalArgumentException(
                        "Cannot update primary key property '" + ref.a + "." + keyInfo.name + "'"
                    )
                }
                val allocator = k_2()
                val holder = ref.e
                val realmValue: realm_value_t
                // Null takes the allocator.i() branch, while any string, including an empty one,
                // goes through allocator.l. An empty string and null therefore stay distinct after
                // a round trip.
                if (value == null) {
                    realmValue = allocator.i()
                } else {
                    realmValue = allocator.l(value)
                }
                val pointer: Long = (holder as LongPointerWrapper<*>).ptr
                realmcJNI.realm_set_value(
                    pointer,
                    columnKey,
                    realm_value_t.b(realmValue),
                    realmValue,
                    false
                )
                allocator.g()
            }
        }

    /**
     * Stored in an integer column as a Long. The getter narrows with toInt, which keeps only the
     * low 32 bits, so a stored 4294967297 reads back as 1. Any value written through this setter
     * round-trips unchanged because an Int always fits in a Long.
     */
    var imageX: Int = 0
        get() {
            val ref: m2_2? = managedObject
            if (ref == null) {
                return field
            } else {
                val columnKey: Long = ref.e("imageX").key
                val holder = ref.e
                val realmValue: realm_value_t = Helpers.newValue(holder, "obj")
                val pointer: Long = (holder as LongPointerWrapper<*>).ptr
                val valueType: Int = Helpers.readValueType(realmValue, pointer, columnKey, realmValue)
                val nullFlag: Boolean = valueType == m0_2.RLM_TYPE_NULL.a()
                val wrapped: realm_value_t? = if (nullFlag) null else realmValue
                return wrapped?.f()!!.toInt()
            }
        }
        set(value) {
            val ref: m2_2? = managedObject
            if (ref == null) {
                field = value
            } else {
                // The widening happens before the primary key check, so codecValue is ready for
                // the write further down.
                val codecValue: Long = value.toLong()
                ref.c()
                val columnKey: Long = ref.e("imageX").key
                val metadata: ObjectSchema = ref.f
                val primaryKeyInfo: RealmPropertyInfo? = metadata.primaryKeyProperty
                val primaryKey: r_2? = if (primaryKeyInfo != null) r_2(primaryKeyInfo.key) else null
                if (primaryKey != null && r_2.a(columnKey, primaryKey)) {
                    val keyInfo: RealmPropertyInfo = metadata.getProperty(primaryKey.a)!!
                    throw IllegalArgumentException(
                        "Cannot update primary key property '" + ref.a + "." + keyInfo.name + "'"
                    )
                }
                val allocator = k_2()
                val holder = ref.e
                val rawValue: Any = codecValue
                val realmValue: realm_value_t = if (rawValue is String) {
                    allocator.l(rawValue)
                } else if (rawValue is ByteArray) {
                    allocator.c(rawValue)
                } else {
                    allocator.h(codecValue)
                }
                val pointer: Long = (holder as LongPointerWrapper<*>).ptr
                realmcJNI.realm_set_value(
                    pointer,
                    columnKey,
                    realm_value_t.b(realmValue),
                    realmValue,
                    false
                )
                allocator.g()
            }
        }

    /**
     * Uses the same Int-to-Long storage as imageX. A null column makes the getter throw through !!
     * instead of returning 0.
     */
    var imageY: Int = 0
        get() {
            val ref: m2_2? = managedObject
            if (ref == null) {
                return field
            } else {
                val columnKey: Long = ref.e("imageY").key
                val holder = ref.e
                val realmValue: realm_value_t = Helpers.newValue(holder, "obj")
                val pointer: Long = (holder as LongPointerWrapper<*>).ptr
                val valueType: Int = Helpers.readValueType(realmValue, pointer, columnKey, realmValue)
                val nullFlag: Boolean = valueType == m0_2.RLM_TYPE_NULL.a()
                val wrapped: realm_value_t? = if (nullFlag) null else realmValue
                return wrapped?.f()!!.toInt()
            }
        }
        set(value) {
            val ref: m2_2? = managedObject
            if (ref == null) {
                field = value
            } else {
                val codecValue: Long = value.toLong()
                ref.c()
                val columnKey: Long = ref.e("imageY").key
                val metadata: ObjectSchema = ref.f
                val primaryKeyInfo: RealmPropertyInfo? = metadata.primaryKeyProperty
                val primaryKey: r_2? = if (primaryKeyInfo != null) r_2(primaryKeyInfo.key) else null
                if (primaryKey != null && r_2.a(columnKey, primaryKey)) {
                    val keyInfo: RealmPropertyInfo = metadata.getProperty(primaryKey.a)!!
                    throw IllegalArgumentException(
                        "Cannot update primary key property '" + ref.a + "." + keyInfo.name + "'"
                    )
                }
                val allocator = k_2()
                val holder = ref.e
                val rawValue: Any = codecValue
                val realmValue: realm_value_t = if (rawValue is String) {
                    allocator.l(rawValue)
                } else if (rawValue is ByteArray) {
                    allocator.c(rawValue)
                } else {
                    allocator.h(codecValue)
                }
                val pointer: Long = (holder as LongPointerWrapper<*>).ptr
                realmcJNI.realm_set_value(
                    pointer,
                    columnKey,
                    realm_value_t.b(realmValue),
                    realmValue,
                    false
                )
                allocator.g()
            }
        }

    /**
     * This is one of four coordinate columns together with imageX, imageY and imageH. Each is
     * written on its own and no check here keeps width or height non-negative, so a caller can
     * store -1 and read -1 back.
     */
    var imageW: Int = 0
        get() {
            val ref: m2_2? = managedObject
            if (ref == null) {
                return field
            } else {
                val columnKey: Long = ref.e("imageW").key
                val holder = ref.e
                val realmValue: realm_value_t = Helpers.newValue(holder, "obj")
                val pointer: Long = (holder as LongPointerWrapper<*>).ptr
                val valueType: Int = Helpers.readValueType(realmValue, pointer, columnKey, realmValue)
                val nullFlag: Boolean = valueType == m0_2.RLM_TYPE_NULL.a()
                val wrapped: realm_value_t? = if (nullFlag) null else realmValue
                return wrapped?.f()!!.toInt()
            }
        }
        set(value) {
            val ref: m2_2? = managedObject
            if (ref == null) {
                field = value
            } else {
                val codecValue: Long = value.toLong()
                ref.c()
                val columnKey: Long = ref.e("imageW").key
                val metadata: ObjectSchema = ref.f
                val primaryKeyInfo: RealmPropertyInfo? = metadata.primaryKeyProperty
                val primaryKey: r_2? = if (primaryKeyInfo != null) r_2(primaryKeyInfo.key) else null
                if (primaryKey != null && r_2.a(columnKey, primaryKey)) {
                    val keyInfo: RealmPropertyInfo = metadata.getProperty(primaryKey.a)!!
                    throw IllegalArgumentException(
                        "Cannot update primary key property '" + ref.a + "." + keyInfo.name + "'"
                    )
                }
                val allocator = k_2()
                val holder = ref.e
                val rawValue: Any = codecValue
                val realmValue: realm_value_t = if (rawValue is String) {
                    allocator.l(rawValue)
                } else if (rawValue is ByteArray) {
                    allocator.c(rawValue)
                } else {
                    allocator.h(codecValue)
                }
                val pointer: Long = (holder as LongPointerWrapper<*>).ptr
                realmcJNI.realm_set_value(
                    pointer,
                    columnKey,
                    realm_value_t.b(realmValue),
                    realmValue,
                    false
                )
                allocator.g()
            }
        }

    /**
     * Like imageW, this accepts any Int and is widened with toLong before the write. Two objects
     * sharing a native object see each other's writes on their next read, since nothing is cached.
     */
    var imageH: Int = 0
        get() {
            val ref: m2_2? = managedObject
            if (ref == null) {
                return field
            } else {
                val columnKey: Long = ref.e("imageH").key
                val holder = ref.e
                val realmValue: realm_value_t = Helpers.newValue(holder, "obj")
                val pointer: Long = (holder as LongPointerWrapper<*>).ptr
                val valueType: Int = Helpers.readValueType(realmValue, pointer, columnKey, realmValue)
                val nullFlag: Boolean = valueType == m0_2.RLM_TYPE_NULL.a()
                val wrapped: realm_value_t? = if (nullFlag) null else realmValue
                return wrapped?.f()!!.toInt()
            }
        }
        set(value) {
            val ref: m2_2? = managedObject
            if (ref == null) {
                field = value
            } else {
                val codecValue: Long = value.toLong()
                ref.c()
                val columnKey: Long = ref.e("imageH").key
                val metadata: ObjectSchema = ref.f
                val primaryKeyInfo: RealmPropertyInfo? = metadata.primaryKeyProperty
                val primaryKey: r_2? = if (primaryKeyInfo != null) r_2(primaryKeyInfo.key) else null
                if (primaryKey != null && r_2.a(columnKey, primaryKey)) {
                    val keyInfo: RealmPropertyInfo = metadata.getProperty(primaryKey.a)!!
                    throw IllegalArgumentException(
                        "Cannot update primary key property '" + ref.a + "." + keyInfo.name + "'"
                    )
                }
                val allocator = k_2()
                val holder = ref.e
                val rawValue: Any = codecValue
                val realmValue: realm_value_t = if (rawValue is String) {
                    allocator.l(rawValue)
                } else if (rawValue is ByteArray) {
                    allocator.c(rawValue)
                } else {
                    allocator.h(codecValue)
                }
                val pointer: Long = (holder as LongPointerWrapper<*>).ptr
                realmcJNI.realm_set_value(
                    pointer,
                    columnKey,
                    realm_value_t.b(realmValue),
                    realmValue,
                    false
                )
                allocator.g()
            }
        }

    /**
     * Returns the current managed reference, which is null for an unmanaged instance.
     */
    override fun v(): m2_2? {
        return this.managedObject
    }

    /**
     * Attaching a non-null reference switches every accessor to the native path at once. This
     * method copies no backing-field values across, and passing null makes the accessors fall back
     * to whatever the fields held before.
     */
    override fun w(reference: m2_2?) {
        this.managedObject = reference
    }

    /**
     * Calls every getter, so on a managed object each field triggers a native read, and a null in
     * _id or any non-null column throws instead of printing. Both strings are wrapped in single
     * quotes, so a null imagePushUrl prints as 'null' inside quotes.
     */
    override fun toString(): String {
        return "BannerImageModel(_id=" + _id + ", isShow=" + isShow + ", imageUrl='" +
                imageUrl + "', imagePushUrl='" + imagePushUrl +
                "', imageX=" + imageX + ", imageY=" + imageY + ", imageW=" + imageW +
                ", imageH=" + imageH + ")"
    }

    /**
     * Delegates to AppUtils.realmObjectHashCode rather than hashing the property values. Any
     * change to equals below should be checked against what that helper returns, so that equal
     * objects keep equal hash codes.
     */
    override fun hashCode(): Int {
        return AppUtils.realmObjectHashCode(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Classes must match exactly, so an instance of a subclass of this open class never equals
        // a plain BannerImageModel, and null yields false.
        if (other == null || this::class != other::class) return false

        other as PersistentObject

        // Beyond the identity check above, true needs other to satisfy RealmUtils.isManaged, so
        // two distinct unmanaged instances with identical fields compare unequal. Managed objects
        // are equal when RealmUtils.versionOf and PropertyFactory.identityOf agree for both, and
        // field values are never compared.
        return RealmUtils.isManaged(other)
                && RealmUtils.versionOf(this) == RealmUtils.versionOf(other)
                && PropertyFactory.identityOf(this) == PropertyFactory.identityOf(other)
    }
}
