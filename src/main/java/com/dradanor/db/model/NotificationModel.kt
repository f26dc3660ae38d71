/*
 * Defines a notification record with three stored fields, _id, pkg and isOpen. Each one lives in a
 * Kotlin backing field until w() attaches a stored object reference; after that, every read and
 * write goes through realmcJNI against that reference. The companion object describes the class to
 * the storage layer: its name, its schema, the map from stored names to properties, and a factory
 * that makes new unmanaged instances. Attach the reference first, because values assigned before
 * w() stay in the backing fields and are not copied across by this class.
 */
package com.dradanor.db.model

import app.melritec.ops.ObjectHashing
import app.storage.types.StorageMode
import fd.PropertyFactory
import fp.ManagedObject
import fp.RealmObject2
import util.Helpers
import io.realm.kotlin.internal.h2_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.e_2
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.k_2
import io.realm.kotlin.internal.interop.m0_2
import io.realm.kotlin.internal.interop.q_2
import io.realm.kotlin.internal.interop.r_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.s_2
import io.realm.kotlin.internal.l2_2
import io.realm.kotlin.internal.ObjectReferenceOf as m2_2
import peldavan.RealmUtils
import qo.TableBuilder
import qr.f0_2
import qr.l_2
import wp.ClassInfoProvider
import wp.KClassRef
import yo.ClassSchema

/**
 * Each accessor checks realmObject first, so one instance acts as a plain in-memory object or as a
 * view over stored data.
 */
open class NotificationModel() : RealmObject2, l2_2 {
    /**
     * Holds the attached stored-object reference. It is null until w() is called, and while it is
     * null every accessor uses its backing field.
     */
    var realmObject: m2_2<*>? = null

    var objectId: f0_2? = f0_2.Companion.a()
        get() {
            // For an unmanaged instance the getter returns the backing field, which starts as
            // f0_2.Companion.a().
            val reference = realmObject ?: return field
            val key = reference.f.propertyByName("_id").key
            val objPointer = reference.e
            var value: realm_value_t? = Helpers.newValue(objPointer, "obj")
            val pointer = (objPointer as LongPointerWrapper).`getPtr$cinterop_release`()
            // If the stored type is RLM_TYPE_NULL, the getter returns null instead of decoding
            // bytes.
            if (Helpers.readValueType(value, pointer, key, value) == m0_2.RLM_TYPE_NULL.a()) {
                value = null
            }
            if (value == null) {
                return null
            }
            // An object id is stored as 12 bytes
            val bytes = ByteArray(12)
            // Copies each returned part into the fixed 12-byte buffer by position, narrowing it
            // with toByte(), and then builds the result from that buffer.
            Helpers.readObjectIdBytes(value, "getBytes(...)").mapIndexed { index, part ->
                bytes[index] = part.toByte()
            }
            return f0_2.Companion.c(bytes)
        }
        set(value) {
            val reference = realmObject
            if (reference == null) {
                field = value
                return
            }
            // reference.c() runs before the key lookup and the primary-key check, so it comes
            // before any native write.
            reference.c()
            val key = reference.e("_id").key
            val schema = reference.f
            val primaryKey = schema.primaryKeyProperty?.let { r_2(it.key) }
            // When the schema reports a primary key and it matches _id's key, the setter throws
            // before anything is written. A managed instance then cannot change its _id through
            // this setter.
            if (primaryKey != null && r_2.a(key, primaryKey)) {
                val property = schema.propertyByKey(primaryKey.a)!!
                throw IllegalArgumentException("Cannot update primary key property '" + reference.a + "." + property.name + "'")
            }
            val arena = k_2()
            val objPointer = reference.e
            // Picks an arena conversion from the runtime type of the value. Any type that is not
            // matched, including f0_2, goes to Helpers.toRealmValue.
            val transport = when (val raw: Any? = value) {
                is String -> arena.l(raw)
                is ByteArray -> arena.c(raw)
                is Long -> arena.h(raw)
                is Boolean -> arena.b(raw)
                is j0_2 -> arena.m(raw)
                is Float -> arena.f(raw)
                is Double -> arena.e(raw)
                is l_2 -> arena.d(raw)
                else -> Helpers.toRealmValue(value, arena, objPointer, "obj")
            }
            val pointer = (objPointer as LongPointerWrapper).`getPtr$cinterop_release`()
            // The write uses the transport value made from the arena, and arena.g() is only called
            // after realm_set_value returns.
            realmcJNI.realm_set_value(pointer, key, realm_value_t.b(transport), transport, false)
            arena.g()
        }

    /**
     * Defaults to an empty string while unmanaged. Once managed, it can still read back as null
     * when the stored type is RLM_TYPE_NULL.
     */
    var pkg: String? = ""
        get() {
            val reference = realmObject ?: return field
            val key = reference.e("pkg").key
            val objPointer = reference.e
            var value: realm_value_t? = Helpers.newValue(objPointer, "obj")
            val pointer = (objPointer as LongPointerWrapper).`getPtr$cinterop_release`()
            if (Helpers.readValueType(value, pointer, key, value) == m0_2.RLM_TYPE_NULL.a()) {
                value = null
            }
            // A null stored value gives null here. Otherwise the string is read with h().
            return value?.h()
        }
        set(value) {
            val reference = realmObject
            if (reference == null) {
                field = value
                return
            }
            reference.c()
            val key = reference.e("pkg").key
            val schema = reference.f
            val primaryKey = schema.primaryKeyProperty?.let { r_2(it.key) }
            if (primaryKey != null && r_2.a(key, primaryKey)) {
                val property = schema.propertyByKey(primaryKey.a)!!
                throw IllegalArgumentException("Cannot update primary key property '" + reference.a + "." + property.name + "'")
            }
            val arena = k_2()
            // Passes value to arena.l directly, including null, with no type dispatch.
            val transport = arena.l(value)
            val objPointer = reference.e
            val pointer = (objPointer as LongPointerWrapper).`getPtr$cinterop_release`()
            realmcJNI.realm_set_value(pointer, key, realm_value_t.b(transport), transport, false)
            arena.g()
        }

    var isOpen: Boolean = true
        get() {
            val reference = realmObject ?: return field
            val key = reference.e("isOpen").key
            val objPointer = reference.e
            var value: realm_value_t? = Helpers.newValue(objPointer, "obj")
            val pointer = (objPointer as LongPointerWrapper).`getPtr$cinterop_release`()
            if (Helpers.readValueType(value, pointer, key, value) == m0_2.RLM_TYPE_NULL.a()) {
                value = null
            }
            // Unlike pkg, this getter asserts non-null, so a stored RLM_TYPE_NULL makes the !!
            // throw NullPointerException.
            return value!!.k()
        }
        set(value) {
            val reference = realmObject
            if (reference == null) {
                field = value
                return
            }
            reference.c()
            val key = reference.e("isOpen").key
            val schema = reference.f
            val primaryKey = schema.primaryKeyProperty?.let { r_2(it.key) }
            if (primaryKey != null && r_2.a(key, primaryKey)) {
                val property = schema.propertyByKey(primaryKey.a)!!
                throw IllegalArgumentException("Cannot update primary key property '" + reference.a + "." + property.name + "'")
            }
            val arena = k_2()
            val objPointer = reference.e
            // The value is a Boolean here, so it is converted by arena.b in the else branch.
            val transport = when (val raw: Any = value) {
                is String -> arena.l(raw)
                is ByteArray -> arena.c(raw)
                is Long -> arena.h(raw)
                else -> arena.b(value)
            }
            val pointer = (objPointer as LongPointerWrapper).`getPtr$cinterop_release`()
            realmcJNI.realm_set_value(pointer, key, realm_value_t.b(transport), transport, false)
            arena.g()
        }

    companion object : h2_2 {
        /**
         * The class name given here is also passed to TableBuilder.classInfo in b(), so the two
         * must stay the same.
         */
        val modelName: String = "NotificationModel";
        val kClass: KClassRef = NotificationModel::class;
        /**
         * Keys are the stored property names, so _id maps to the Kotlin property objectId.
         */
        val fieldMap: Map<String, ClassInfoProvider> = mapOf(
            "_id" to NotificationModel::objectId,
            "pkg" to NotificationModel::pkg,
            "isOpen" to NotificationModel::isOpen
        );
        /**
         * Points at the same property that is the _id entry in fieldMap.
         */
        val classType: ClassInfoProvider = NotificationModel::objectId;
        val policy: StorageMode = StorageMode.STANDARD;

        override fun a(): StorageMode {
            return policy
        }

        override fun b(): ClassSchema {
            // Names _id in the class info, and b() marks _id differently from the other two
            // properties in the last createProperty argument.
            val classInfo = TableBuilder.classInfo("NotificationModel", "_id", 3L)
            // Lists properties in the order _id (object id), pkg (string) and isOpen (bool). None
            // of them is a collection.
            return ClassSchema(
                classInfo,
                listOf<q_2>(
                    PropertyFactory.createProperty(
                        "_id",
                        s_2.RLM_PROPERTY_TYPE_OBJECT_ID,
                        e_2.RLM_COLLECTION_TYPE_NONE,
                        null,
                        false,
                        true
                    ), PropertyFactory.createProperty(
                        "pkg",
                        s_2.RLM_PROPERTY_TYPE_STRING,
                        e_2.RLM_COLLECTION_TYPE_NONE,
                        null,
                        false,
                        false
                    ), PropertyFactory.createProperty(
                        "isOpen",
                        s_2.RLM_PROPERTY_TYPE_BOOL,
                        e_2.RLM_COLLECTION_TYPE_NONE,
                        null,
                        false,
                        false
                    )
                )
            )
        }

        override fun c(): String {
            return modelName
        }

        override fun d(): KClassRef {
            return kClass
        }

        override fun e(): Map<String, ClassInfoProvider> {
            return fieldMap
        }

        /**
         * Returns a new instance with no reference attached, so it holds the defaults: a generated
         * objectId, an empty pkg, and isOpen set to true.
         */
        override fun f(): Any {
            return NotificationModel()
        }

        override fun g(): ClassInfoProvider {
            return classType
        }
    }

    override fun v(): m2_2<*>? {
        return realmObject
    }

    /**
     * Assigning a reference switches all three accessors from their backing fields to stored reads
     * and writes. Assigning null switches them back.
     */
    override fun w(reference: m2_2<*>?) {
        realmObject = reference
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Instances are equal only when they have the same class, RealmUtils.isManaged accepts the
        // other object, and both report the same versionOf. Then PropertyFactory.identityOf
        // decides.
        if (other != null && javaClass == other.javaClass) {
            val otherObject = other as ManagedObject
            if (RealmUtils.isManaged(otherObject) && RealmUtils.versionOf(this) == RealmUtils.versionOf(otherObject)) {
                return PropertyFactory.identityOf(this) == PropertyFactory.identityOf(otherObject)
            }
        }
        // Distinct instances that fail those checks are never equal, even if their field values
        // match.
        return false
    }

    override fun hashCode(): Int {
        // The hash comes from ObjectHashing, not from the field values read here.
        return ObjectHashing.hashCodeOf(this)
    }

    override fun toString(): String {
        // Builds the text through the getters, so a managed instance makes three native reads. The
        // isOpen read throws if that value is stored as null.
        return "NotificationModel(" +
                "_id=" + objectId +
                ", pkg=" + pkg +
                ", isOpen=" + isOpen +
                ")";
    }
}
