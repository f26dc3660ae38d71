/*
 * Defines the stored weight record (_id, mac, weight, time, week) and sends each property either
 * to its Kotlin backing field or to a native Realm object. While realmObject is null, as for an
 * instance made by the companion's f(), every getter and setter uses the backing field. Once w()
 * attaches a reference, reads fetch a realm value by column key and writes go through
 * realmcJNI.realm_set_value. The companion supplies the class name, property map, primary key and
 * schema used to register the class. The file-level Suppress lets the file reach Realm's internal
 * declarations.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dradanor.db.model

import app.melritec.ops.AppUtils
import app.storage.types.StorageMode
import fd.PropertyFactory
import fp.ManagedObject
import fp.RealmObject2
import util.RealmValueHelper
import db.property.IdProperty
import db.property.MacProperty
import db.property.PrimaryKeyProperty
import db.property.TimeProperty
import db.property.WeekProperty
import db.property.WeightModelWeightProperty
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
import qo.ClassInfoFactory
import org.mongodb.kbson.BsonObjectId
import qr.Decimal1282
import wp.ClassInfoProvider
import wp.KClassRef
import yo.ClassSchema

/**
 * Implements both RealmObject2 and l2_2. The v() and w() overrides near the end read and replace
 * realmObject.
 */
open class WeightModel() : RealmObject2, l2_2 {
    @JvmField
    var realmObject: m2_2<*>? = null

    /**
     * Each new instance generates its own id as the unmanaged value. Once the object is managed,
     * the stored _id column is read instead and this field is ignored.
     */
    var objectId: BsonObjectId = BsonObjectId()
        get() {
            val reference = realmObject ?: return field
            val columnKey = reference.f.propertyInfo("_id").columnKey
            val nativePointer = reference.e
            val value = RealmValueHelper.newRealmValue(nativePointer, "obj")
            val pointer = (nativePointer as LongPointerWrapper<*>).ptr
            // When the column reads as RLM_TYPE_NULL, the whole expression becomes null and the
            // trailing !! throws NullPointerException. The column is therefore expected never to
            // be null. The getters below follow the same pattern.
            return (if (RealmValueHelper.readRealmValue(value, pointer, columnKey, value) == m0_2.RLM_TYPE_NULL.a()) {
                null
            } else {
                // An ObjectId is stored as 12 raw bytes
                val bytes = ByteArray(12)
                // mapIndexed is used only for its writes into bytes, and the list it returns is
                // discarded. Each element is narrowed with toByte into the 12-byte buffer.
                RealmValueHelper.readBytes(value, "getBytes(...)").mapIndexed { index, element ->
                    bytes[index] = element.toByte()
                }
                BsonObjectId(bytes)
            })!!
        }
        set(value) {
            // Unmanaged objects just store the value. Managed objects look up the column, refuse
            // primary-key writes, convert the value and write it natively.
            val reference = realmObject
            if (reference == null) {
                field = value
            } else {
                val boxedValue: Any = value
                reference.c()
                val columnKey: Long = reference.e("_id").columnKey
                val schema = reference.f
                // Rejects writes to the primary key column. If r_2.a matches this column against
                // the schema's primary key column, the property is looked up by key only to name
                // it in the exception message. A schema without a primary key skips the check.
                schema.primaryKeyProperty?.columnKey?.let {
                    val property = r_2(it)
                    if (r_2.a(columnKey, property)) {
                        val primaryKey = schema.findPropertyByKey(property.a)!!
                        throw IllegalArgumentException(
                            "Cannot update primary key property '${reference.a}.${primaryKey.name}'"
                        )
                    }
                }
                k_2().let { converter ->
                    val nativePointer = reference.e
                    // A BsonObjectId matches none of the String, ByteArray, Long, Boolean, Float
                    // or Double cases. Unless it is a j0_2 or Decimal1282, it reaches the generic
                    // RealmValueHelper.toRealmValue branch.
                    when (boxedValue) {
                        is String -> converter.l(boxedValue)
                        is ByteArray -> converter.c(boxedValue)
                        is Long -> converter.h(boxedValue)
                        is Boolean -> converter.b(boxedValue)
                        is j0_2 -> converter.m(boxedValue)
                        is Float -> converter.f(boxedValue)
                        is Double -> converter.e(boxedValue)
                        is Decimal1282 -> converter.d(boxedValue)
                        else -> RealmValueHelper.toRealmValue(value, converter, nativePointer, "obj")
                    }.let { newRealmValue ->
                        realmcJNI.realm_set_value(
                            (nativePointer as LongPointerWrapper<*>).ptr,
                            columnKey,
                            realm_value_t.b(newRealmValue),
                            newRealmValue,
                            false
                        )
                    }
                    converter.g()
                }
            }
        }

    /**
     * Empty while unmanaged. Managed reads come from value.h(), and writes use converter.l, the
     * same call the String case uses in the other setters.
     */
    var mac: String = ""
        get() {
            val reference = realmObject ?: return field
            val columnKey = reference.e("mac").columnKey
            val nativePointer = reference.e
            val value = RealmValueHelper.newRealmValue(nativePointer, "obj")
            val pointer = (nativePointer as LongPointerWrapper<*>).ptr
            return (if (RealmValueHelper.readRealmValue(value, pointer, columnKey, value) == m0_2.RLM_TYPE_NULL.a()) {
                null
            } else {
                // Only reached when the column is not null, so the !! below holds for a populated
                // string column.
                value.h()
            })!!
        }
        set(value) {
            val reference = realmObject
            if (reference == null) {
                field = value
            } else {
                reference.c()
                val columnKey: Long = reference.e("mac").columnKey
                val schema = reference.f
                schema.primaryKeyProperty?.columnKey?.let {
                    val property = r_2(it)
                    if (r_2.a(columnKey, property)) {
                        val primaryKey = schema.findPropertyByKey(property.a)!!
                        throw IllegalArgumentException(
                            "Cannot update primary key property '${reference.a}.${primaryKey.name}'"
                        )
                    }
                }
                k_2().let { converter ->
                    val newRealmValue = converter.l(value)
                    realmcJNI.realm_set_value(
                        (reference.e as LongPointerWrapper<*>).ptr,
                        columnKey,
                        realm_value_t.b(newRealmValue),
                        newRealmValue,
                        false
                    )
                    converter.g()
                }
            }
        }

    /**
     * Stored in an integer column. Zero while unmanaged.
     */
    var time: Long = 0L
        get() {
            val reference = realmObject ?: return field
            val columnKey: Long = reference.e("time").columnKey
            val nativePointer = reference.e
            val value = RealmValueHelper.newRealmValue(nativePointer, "obj")
            val pointer = (nativePointer as LongPointerWrapper<*>).ptr
            return (if (RealmValueHelper.readRealmValue(value, pointer, columnKey, value) == m0_2.RLM_TYPE_NULL.a()) {
                null
            } else {
                value.f()
            })!!
        }

        set(value) {
            val reference = realmObject
            if (reference == null) {
                field = value
            } else {
                // A boxed Long is never a String or ByteArray, so the when below always takes its
                // else branch and builds the value with converter.h(value).
                val boxedValue: Any = value
                reference.c()
                val columnKey = reference.e("time").columnKey
                val schema = reference.f
                schema.primaryKeyProperty?.columnKey?.let {
                    val property = r_2(it)
                    if (r_2.a(columnKey, property)) {
                        val primaryKey = schema.findPropertyByKey(property.a)!!
                        throw IllegalArgumentException(
                            "Cannot update primary key property '${reference.a}.${primaryKey.name}'"
                        )
                    }
                }
                k_2().let { converter ->

                    when (boxedValue) {
                        is String -> converter.l(boxedValue)
                        is ByteArray -> converter.c(boxedValue)
                        else -> converter.h(value)
                    }.let { newRealmValue ->
                        realmcJNI.realm_set_value(
                            (reference.e as LongPointerWrapper<*>).ptr,
                            columnKey,
                            realm_value_t.b(newRealmValue),
                            newRealmValue,
                            false
                        )
                    }
                    converter.g()
                }
            }
        }
    // The record time (seconds) under the name the today page reads it by.
    val timestamp: Long get() = time

    /**
     * Kept as Int in Kotlin but stored as a 64-bit integer. For example, 23 is written as 23L and
     * read back as 23L.toInt() = 23. A stored value outside the Int range wraps when read, so
     * 4294967297L comes back as 1.
     */
    var week: Int = 0
        get() {
            val reference = realmObject ?: return field
            val columnKey: Long = reference.e("week").columnKey
            val nativePointer = reference.e
            val value = RealmValueHelper.newRealmValue(nativePointer, "obj")
            val pointer = (nativePointer as LongPointerWrapper<*>).ptr
            return (if (RealmValueHelper.readRealmValue(value,
                    pointer,
                    columnKey,
                    value) == m0_2.RLM_TYPE_NULL.a()) {
                null
            } else {
                value.f()
            })!!.toInt()
        }
        set(value) {
            val reference = realmObject
            if (reference == null) {
                field = value
            } else {
                // Widened to Long before the type switch, so only the else branch,
                // converter.h(value.toLong()), runs.
                val boxedValue: Any = value.toLong()
                reference.c()
                val columnKey: Long = reference.e("week").columnKey
                val schema = reference.f
                schema.primaryKeyProperty?.columnKey?.let {
                    val property = r_2(it)
                    if (r_2.a(columnKey, property)) {
                        val primaryKey = schema.findPropertyByKey(property.a)!!
                        throw IllegalArgumentException(
                            "Cannot update primary key property '${reference.a}.${primaryKey.name}'"
                        )
                    }
                }
                k_2().let { converter ->

                    when (boxedValue) {
                        is String -> converter.l(boxedValue)
                        is ByteArray -> converter.c(boxedValue)
                        else -> converter.h(value.toLong())
                    }.let { newRealmValue ->
                            realmcJNI.realm_set_value((reference.e as LongPointerWrapper<*>).ptr,
                                columnKey,
                                realm_value_t.b(newRealmValue),
                                newRealmValue,
                                false)
                        }
                    converter.g()
                }
            }
        }

    /**
     * Defaults to 60.0 for unmanaged objects. Managed reads come from value.e() on a float column.
     */
    var weight: Float = 6.0E1f
        get() {
            val reference = realmObject ?: return field
            val columnKey: Long = reference.e("weight").columnKey
            val nativePointer = reference.e
            val value = RealmValueHelper.newRealmValue(nativePointer, "obj")
            val pointer = (nativePointer as LongPointerWrapper<*>).ptr
            return (if (RealmValueHelper.readRealmValue(value, pointer, columnKey, value) == m0_2.RLM_TYPE_NULL.a()) {
                null
            } else {
                value.e()
            })!!
        }
        set(value) {
            val reference = realmObject
            if (reference == null) {
                field = value
            } else {
                // A Float matches none of the String, ByteArray, Long or Boolean cases, so
                // converter.f(value) normally builds the stored value.
                val boxedValue: Any = value
                reference.c()
                val columnKey: Long = reference.e("weight").columnKey
                val schema = reference.f
                schema.primaryKeyProperty?.columnKey?.let {
                    val property = r_2(it)
                    if (r_2.a(columnKey, property)) {
                        val primaryKey = schema.findPropertyByKey(property.a)!!
                        throw IllegalArgumentException(
                            "Cannot update primary key property '${reference.a}.${primaryKey.name}'")
                    }
                }
                k_2().let { converter ->

                    when (boxedValue) {
                        is String -> converter.l(boxedValue)
                        is ByteArray -> converter.c(boxedValue)
                        is Long -> converter.h(boxedValue)
                        is Boolean -> converter.b(boxedValue)
                        is j0_2 -> converter.m(boxedValue)
                        else -> converter.f(value)
                    }.let { newRealmValue ->
                            realmcJNI.realm_set_value((reference.e as LongPointerWrapper<*>).ptr,
                                columnKey,
                                realm_value_t.b(newRealmValue),
                                newRealmValue,
                                false)
                        }
                    converter.g()
                }
            }
        }

    /**
     * Class-level metadata that the storage layer reads through the overridden companion methods,
     * without an instance.
     */
    companion object : h2_2 {
        @JvmField
        val className: String = "WeightModel"

        /**
         * Maps each column name to its property provider. The keys are the same names the
         * accessors pass when looking up column keys, so renaming a column means changing both
         * places.
         */
        @JvmField
        val fields: Map<String, ClassInfoProvider> = mapOf(
            "_id" to IdProperty,
            "mac" to MacProperty,
            "weight" to WeightModelWeightProperty,
            "time" to TimeProperty,
            "week" to WeekProperty
        )

        /**
         * The provider for the _id property, matching the primary key name given to
         * ClassInfoFactory in b().
         */
        @JvmField
        val primaryKey: ClassInfoProvider? = PrimaryKeyProperty

        @JvmField
        val classRef: KClassRef = WeightModel::class

        override fun b(): ClassSchema {
            // 5L equals the number of properties listed below, and "_id" is named as the primary
            // key. _id is also the only property whose last flag is true.
            val classInfo = ClassInfoFactory.create("WeightModel", "_id", 5L)
            // Column types must agree with the accessors: ObjectId for objectId, String for mac,
            // Float for weight, and Int for both time and week. All five are single values, with
            // no collection type.
            val properties: List<q_2> = listOf(
                PropertyFactory.create("_id",
                    s_2.RLM_PROPERTY_TYPE_OBJECT_ID,
                    e_2.RLM_COLLECTION_TYPE_NONE,
                    null,
                    false,
                    true),
                PropertyFactory.create("mac",
                    s_2.RLM_PROPERTY_TYPE_STRING,
                    e_2.RLM_COLLECTION_TYPE_NONE,
                    null,
                    false,
                    false),
                PropertyFactory.create("weight",
                    s_2.RLM_PROPERTY_TYPE_FLOAT,
                    e_2.RLM_COLLECTION_TYPE_NONE,
                    null,
                    false,
                    false),
                PropertyFactory.create("time",
                    s_2.RLM_PROPERTY_TYPE_INT,
                    e_2.RLM_COLLECTION_TYPE_NONE,
                    null,
                    false,
                    false),
                PropertyFactory.create("week",
                    s_2.RLM_PROPERTY_TYPE_INT,
                    e_2.RLM_COLLECTION_TYPE_NONE,
                    null,
                    false,
                    false)
            )
            // Pairs the class header with its property list to form the schema for WeightModel.
            return ClassSchema(classInfo, properties)
        }

        override fun a(): StorageMode {
            // Always STANDARD for this class.
            return StorageMode.STANDARD
        }

        override fun c(): String {
            // Returns the same string used as the class name in b(), so both stay in step.
            return className
        }

        override fun d(): KClassRef {
            return classRef
        }

        override fun e(): Map<String, ClassInfoProvider> {
            return fields
        }

        override fun f(): WeightModel {
            // Returns an unmanaged instance with realmObject null. Its properties start at the
            // defaults: a fresh id, an empty mac, weight 60.0, and time and week 0.
            return WeightModel()
        }

        override fun g(): ClassInfoProvider? {
            // Returns the same provider stored under "_id" in fields.
            return primaryKey
        }
    }

    /**
     * Gives back the attached reference, or null for an unmanaged object.
     */
    final override fun v(): m2_2<*>? {
        return realmObject
    }

    /**
     * Replacing the reference switches every accessor at once. Passing null sends them back to the
     * backing fields, which keep whatever values they last held.
     */
    final override fun w(reference: m2_2<*>?) {
        realmObject = reference
    }

    /**
     * Compares stored identity rather than field values. Two distinct instances are equal only if
     * they are the same class, other passes RealmUtils.isValid, both report the same version, and
     * PropertyFactory.identifierOf returns the same identifier for each.
     */
    final override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other == null || this.javaClass != other.javaClass -> false
            else -> {
                val otherObject = other as ManagedObject
                // An invalid other object is never equal, even before versions or identifiers are
                // looked at.
                if (!RealmUtils.isValid(otherObject)) return false
                val thisVersion = RealmUtils.version(this)
                val otherVersion = RealmUtils.version(otherObject)
                // Objects from different versions are unequal even when their identifiers match.
                return if (otherVersion != thisVersion) {
                    false
                } else {
                    PropertyFactory.identifierOf(this) == PropertyFactory.identifierOf(otherObject)
                }
            }
        }
    }

    final override fun hashCode(): Int {
        // Delegated to AppUtils.realmObjectHashCode rather than derived from the properties, so
        // that it can stay consistent with the identity-based equals.
        return AppUtils.realmObjectHashCode(this)
    }

    /**
     * Reads every property through its getter, so a managed object reads each column, and a null
     * column throws through the getters' !!. A fresh unmanaged object prints its generated id
     * followed by mac='', weight=60.0, time=0, week=0.
     */
    final override fun toString(): String {
        val objectIdStr = objectId.toString()
        // Only mac is wrapped in single quotes, which makes an empty string visible as ''.
        val macStr = "'" + mac.toString() + "'"
        val weightStr = weight.toString()
        val timeStr = time.toString()
        val weekStr = week.toString()
        return "WeightModel(" + "_id=" + objectIdStr + ", " + "mac=" + macStr + ", " + "weight=" + weightStr + ", " + "time=" + timeStr + ", " + "week=" + weekStr + ")"
    }

}
