/*
 * A database model that keeps one object id primary key and one nullable string holding image URL
 * JSON. Each property works in one of two modes. While `accessor` is null, reads and writes use
 * the Kotlin backing field. Once `w()` attaches a reference, getters read the stored value through
 * `RealmValues`, and setters write it with `realmcJNI.realm_set_value`. The companion gives the
 * runtime the class name, the schema, the property map, the primary key and a way to create new
 * instances.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dradanor.db.model

import app.melritec.ops.AppUtils
import app.storage.types.ClassKind
import fd.PropertyFactory
import fp.ManagedObject
import fp.RealmObject2
import util.RealmValues
import io.realm.kotlin.internal.h2_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.e_2
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.k_2
import io.realm.kotlin.internal.interop.m0_2
import io.realm.kotlin.internal.interop.n0_2
import io.realm.kotlin.internal.interop.r_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.s_2
import io.realm.kotlin.internal.l2_2
import io.realm.kotlin.internal.ObjectReferenceOf as m2_2
import peldavan.RealmObjectState
import qo.ClassInfoFactory
import org.mongodb.kbson.BsonObjectId
import qr.Decimal128
import yo.ClassSchema
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1

/**
 * Implements `RealmObject2` and `l2_2`. The overrides at the bottom expose and replace `accessor`,
 * which decides which mode every property uses.
 */
open class SportPushImageUrlModel : RealmObject2, l2_2 {
    companion object : h2_2 {
        val kClass: KClass<SportPushImageUrlModel> = SportPushImageUrlModel::class
        /**
         * This name has to match the name passed to `ClassInfoFactory.create` in `b()`.
         */
        val className: String = "SportPushImageUrlModel"
        /**
         * The keys here are the same strings as the property names in the schema built by `b()`,
         * and the getters and setters look their keys up by these names.
         */
        val fields: Map<String, KMutableProperty1<SportPushImageUrlModel, *>> = mapOf(
            "_id" to SportPushImageUrlModel::_id,
            "imageUrlJson" to SportPushImageUrlModel::imageUrlJson
        )
        val primaryKey: KMutableProperty1<SportPushImageUrlModel, *> = SportPushImageUrlModel::_id
        val classKind: ClassKind = ClassKind.STANDARD

        override fun a(): ClassKind = classKind

        override fun b(): ClassSchema {
            val classInfo = ClassInfoFactory.create("SportPushImageUrlModel", "_id", 2L)
            val collectionType = e_2.RLM_COLLECTION_TYPE_NONE
            val properties = listOf(
                PropertyFactory.createProperty(
                    "_id",
                    s_2.RLM_PROPERTY_TYPE_OBJECT_ID,
                    collectionType,
                    null,
                    false,
                    true
                ),
                PropertyFactory.createProperty(
                    "imageUrlJson",
                    s_2.RLM_PROPERTY_TYPE_STRING,
                    collectionType,
                    null,
                    true,
                    false
                )
            )
            return ClassSchema(classInfo, properties)
        }

        override fun c(): String = className

        override fun d(): KClass<*> = kClass

        override fun e(): Map<String, KMutableProperty1<SportPushImageUrlModel, *>> = fields

        /**
         * Returns a new instance with a null accessor. Its `_id` is a newly generated object id
         * and its `imageUrlJson` is an empty string.
         */
        override fun f(): Any = SportPushImageUrlModel()

        override fun g(): KMutableProperty1<*, *> = primaryKey
    }

    /**
     * Null means the object is unmanaged. It changes only through `w()`.
     */
    var accessor: m2_2<*>? = null

    /**
     * Each unmanaged instance gets its own new id by default, so two fresh objects never start
     * with the same `_id`.
     */
    var _id: BsonObjectId? = BsonObjectId()
        get() {
            // Without a reference, the getter returns the backing field and touches no storage.
            val reference = accessor ?: return field
            val key = reference.f.propertyByName("_id").key
            val objectPointer = reference.e
            val realmValue = RealmValues.newValue(objectPointer, "obj")
            val pointer = (objectPointer as LongPointerWrapper<*>).ptr
            n0_2.a
            // A stored null is detected by comparing the read type with `RLM_TYPE_NULL`. It is
            // then returned as a Kotlin null.
            val value = when (RealmValues.readValueType(realmValue, pointer, key, realmValue) == m0_2.RLM_TYPE_NULL.a()) {
                true -> null
                false -> realmValue
            }
            if (value == null) return null
            // The 12 object id bytes arrive widened to shorts
            val bytes = ByteArray(12)
            // `mapIndexed` is used only for its side effect of filling `bytes`, and its result
            // list is thrown away. Each element is narrowed with `toByte()`.
            RealmValues.bytesOf(value, "getBytes(...)").mapIndexed { index, byte -> bytes[index] = byte.toByte() }
            return BsonObjectId(bytes)
        }
        set(value) {
            val reference = accessor
            if (reference == null) {
                field = value
            } else {
                // `reference.c()` runs before the key lookup and the primary key check, so it runs
                // on every managed write.
                reference.c()
                val key = reference.e("_id").key
                val metadata = reference.f
                val primaryKeyProperty = metadata.primaryKeyProperty
                val primaryKey = if (primaryKeyProperty != null) r_2(primaryKeyProperty.key) else null
                // The schema names `_id` as the primary key. For a managed object, this check
                // therefore makes every assignment to `_id` throw, and the value-building code
                // below is not reached for `_id`.
                if (primaryKey != null && r_2.a(key, primaryKey)) {
                    val property = metadata.propertyByKey(primaryKey.a)
                    throw IllegalArgumentException("Cannot update primary key property '${reference.a}.${property!!.name}'")
                }
                val allocator = k_2()
                val objectPointer = reference.e
                // A `BsonObjectId` matches none of the listed types, so it falls to the `else`
                // branch and goes through `RealmValues.toRealmValue`.
                val realmValue = when (val raw: Any? = value) {
                    is String -> allocator.l(raw)
                    is ByteArray -> allocator.c(raw)
                    is Long -> allocator.h(raw)
                    is Boolean -> allocator.b(raw)
                    is j0_2 -> allocator.m(raw)
                    is Float -> allocator.f(raw)
                    is Double -> allocator.e(raw)
                    is Decimal128 -> allocator.d(raw)
                    else -> RealmValues.toRealmValue(raw, allocator, objectPointer, "obj")
                }
                val pointer = (objectPointer as LongPointerWrapper<*>).ptr
                n0_2.a
                realmcJNI.realm_set_value(pointer, key, realm_value_t.b(realmValue), realmValue, false)
                // `allocator.g()` is called once, after `realm_set_value`. It must stay after the
                // write because `realmValue` came from this allocator.
                allocator.g()
            }
        }

    // The image JSON under the name the main screen reads it by.
    val imageDataJson: String? get() = imageUrlJson

    // 图片地址Json
    var imageUrlJson: String? = ""
        get() {
            // In unmanaged mode this returns the backing field, which starts as an empty string,
            // not null.
            val reference = accessor ?: return field
            val key = reference.e("imageUrlJson").key
            val objectPointer = reference.e
            val realmValue = RealmValues.newValue(objectPointer, "obj")
            val pointer = (objectPointer as LongPointerWrapper<*>).ptr
            n0_2.a
            val value = when (RealmValues.readValueType(realmValue, pointer, key, realmValue) == m0_2.RLM_TYPE_NULL.a()) {
                true -> null
                false -> realmValue
            }
            // A stored null stays null. Any other value is converted with `h()`.
            return value?.h()
        }
        set(value) {
            val reference = accessor
            if (reference == null) {
                field = value
            } else {
                reference.c()
                val key = reference.e("imageUrlJson").key
                val metadata = reference.f
                val primaryKeyProperty = metadata.primaryKeyProperty
                val primaryKey = if (primaryKeyProperty != null) r_2(primaryKeyProperty.key) else null
                if (primaryKey != null && r_2.a(key, primaryKey)) {
                    val property = metadata.propertyByKey(primaryKey.a)
                    throw IllegalArgumentException("Cannot update primary key property '${reference.a}.${property!!.name}'")
                }
                val allocator = k_2()
                val objectPointer = reference.e
                // A null is built with `allocator.i()` rather than `l()`. Assigning null therefore
                // stores a null, which stays distinct from an empty string.
                if (value == null) {
                    val realmValue = allocator.i()
                    val pointer = (objectPointer as LongPointerWrapper<*>).ptr
                    n0_2.a
                    realmcJNI.realm_set_value(pointer, key, realm_value_t.b(realmValue), realmValue, false)
                } else {
                    val realmValue = allocator.l(value)
                    val pointer = (objectPointer as LongPointerWrapper<*>).ptr
                    n0_2.a
                    realmcJNI.realm_set_value(pointer, key, realm_value_t.b(realmValue), realmValue, false)
                }
                // Both branches share this single `allocator.g()` call, which runs after the
                // write.
                allocator.g()
            }
        }

    /**
     * Equal means one of two things. The two references are the same object. Or both are this
     * exact class, `other` is valid, both have the same version and both have the same identifier
     * from `PropertyFactory`. The validity of `this` is not checked.
     */
    final override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other == null || javaClass != other.javaClass -> return false
        }

        other as ManagedObject

        if (!RealmObjectState.isValid(other)) return false
        if (RealmObjectState.version(this) != RealmObjectState.version(other)) return false

        return PropertyFactory.identifierOf(this) == PropertyFactory.identifierOf(other)
    }

    /**
     * The hash comes from `AppUtils.realmObjectHashCode` rather than from the property values.
     */
    final override fun hashCode(): Int = AppUtils.realmObjectHashCode(this)

    final override fun toString(): String {
        return "SportResourceModel(_id=$_id, imageUrlJson=$imageUrlJson)"
    }

    final override fun v(): m2_2<*>? = accessor

    /**
     * Setting a non-null reference switches both properties to storage mode. Values already held
     * in the backing fields are not copied over by this method.
     */
    final override fun w(reference: m2_2<*>?) {
        accessor = reference
    }
}
