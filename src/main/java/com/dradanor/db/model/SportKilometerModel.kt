/*
 * Maps a kilometer record (object id, index, time, lon, lat, kmOfSteps) onto a Realm object. Every
 * accessor checks realmState first. While it is null, values live in ordinary Kotlin backing
 * fields. Once w() stores a reference, reads go through readValue into a native realm_value_t and
 * writes go through writeValue into realmcJNI.realm_set_value. The companion object supplies the
 * class schema, the map from stored names to Kotlin properties, the primary key property and a
 * factory for fresh instances.
 */
package com.dradanor.db.model

import helpers.RealmValueOps
import hashing.ObjectHashes
import io.reactivex.internal.util.o_2
import io.realm.kotlin.internal.h2_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.k_2
import io.realm.kotlin.internal.interop.m0_2
import io.realm.kotlin.internal.interop.n0_2
import io.realm.kotlin.internal.interop.r_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.l2_2
import io.realm.kotlin.internal.m2_2
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1
import org.mongodb.kbson.BsonObjectId
import properties.PropertyFactory
import qr.l_2
import schema.ClassSchema
import states.RealmObjectStates
import app.storage.types.StorageMode
import tables.TableBuilder
import text.StringBuilderOps
import types.ManagedObject
import types.RealmObject2

open class SportKilometerModel : RealmObject2, l2_2 {


    /**
     * Defaults to a newly generated id. When managed, the getter looks up "_id" by name and
     * returns null if the stored value is null. Each element returned by objectIdBytes is narrowed
     * with toByte into a 12-byte array, the size of a BSON ObjectId.
     */
    var objectId: BsonObjectId? = BsonObjectId()
        get() {
            val reference = realmState ?: return field
            val value = readValue(reference, reference.f.propertyByName("_id").key) ?: return null
            val bytes = ByteArray(12)
            val shorts = RealmValueOps.objectIdBytes(value, "getBytes(...)")
            shorts.forEachIndexed { i, s -> bytes[i] = s.toByte() }
            return BsonObjectId(bytes)
        }
        set(value) {
            // Assigning null throws NullPointerException even though the type is nullable. On a
            // managed object the write is rejected with IllegalArgumentException whenever the
            // metadata marks "_id" as the primary key.
            val id = value!!
            val reference = realmState
            if (reference == null) {
                field = id
            } else {
                writeValue(reference, "_id", id)
            }
        }

    var time: kotlin.Long = 0
        get() {
            val reference = realmState ?: return field
            // A null stored value makes the trailing !! throw NullPointerException instead of
            // returning the default 0. The same holds for lon, lat, kmOfSteps and index.
            return readValue(reference, reference.e("time").key)?.f()!!
        }
        set(value) {
            val reference = realmState
            if (reference == null) {
                field = value
            } else {
                writeValue(reference, "time", value)
            }
        }

    var lon: kotlin.Long = 0
        get() {
            val reference = realmState ?: return field
            return readValue(reference, reference.e("lon").key)?.f()!!
        }
        set(value) {
            val reference = realmState
            if (reference == null) {
                field = value
            } else {
                writeValue(reference, "lon", value)
            }
        }

    var lat: kotlin.Long = 0
        get() {
            val reference = realmState ?: return field
            return readValue(reference, reference.e("lat").key)?.f()!!
        }
        set(value) {
            val reference = realmState
            if (reference == null) {
                field = value
            } else {
                writeValue(reference, "lat", value)
            }
        }

    var kmOfSteps: kotlin.Int = 0
        get() {
            val reference = realmState ?: return field
            // The column holds a 64-bit integer, so toInt keeps only the low 32 bits. A stored
            // 4294967297 reads back as 1.
            return readValue(reference, reference.e("kmOfSteps").key)?.f()?.toInt()!!
        }
        set(value) {
            val reference = realmState
            if (reference == null) {
                field = value
            } else {
                // The value is widened to Long so it takes the Long branch of writeValue's type
                // dispatch rather than the generic fallback.
                writeValue(reference, "kmOfSteps", value.toLong())
            }
        }

    /**
     * Unmanaged instances start with -1 here, while the other numeric fields start at 0.
     */
    var index: kotlin.Int = -1
        get() {
            val reference = realmState ?: return field
            return readValue(reference, reference.e("index").key)?.f()?.toInt()!!
        }
        set(value) {
            val reference = realmState
            if (reference == null) {
                field = value
            } else {
                writeValue(reference, "index", value.toLong())
            }
        }

    /**
     * Null means the object is unmanaged and every accessor uses its backing field. Only w()
     * changes this value.
     */
    private var realmState: m2_2? = null

    /** Reads a property of the managed object; null when the stored value is null. */
    private fun readValue(reference: m2_2, propertyKey: kotlin.Long): realm_value_t? {
        val objectPointer = reference.e
        // The value buffer is allocated against the object pointer and is filled in place by
        // readValueType.
        val value = RealmValueOps.allocateValue(objectPointer, "obj")
        val pointer = (objectPointer as LongPointerWrapper).`getPtr$cinterop_release`()
        n0_2.a // initializes the interop class before the native call
        // The type written into the buffer is compared with RLM_TYPE_NULL. A null column yields
        // null, and any other type returns the filled buffer.
        val isNull = RealmValueOps.readValueType(value, pointer, propertyKey, value) == m0_2.RLM_TYPE_NULL.a()
        return if (isNull) null else value
    }

    /** Writes a property of the managed object; the primary key property can't be updated. */
    private fun writeValue(reference: m2_2, propertyName: String, value: Any) {
        reference.c()
        val propertyKey = reference.e(propertyName).key
        val metadata = reference.f
        val primaryKeyProperty = metadata.primaryKeyProperty
        // The metadata may have no primary key. In that case no write is rejected here.
        val primaryKey = if (primaryKeyProperty != null) r_2(primaryKeyProperty.key) else null
        // For example, writing "_id" when "_id" is the primary key throws with a message built
        // from reference.a, a dot, the property name and a closing quote.
        if (primaryKey != null && r_2.a(propertyKey, primaryKey)) {
            val property = metadata.propertyByKey(primaryKey.a)!!
            throw IllegalArgumentException(
                StringBuilderOps.appendAndBuild(
                    StringBuilder("Cannot update primary key property '").append(reference.a).append('.'),
                    property.name,
                    '\''
                )
            )
        }
        val allocator = k_2()
        val objectPointer = reference.e
        // The branch is chosen by runtime type. Long fields hit the Long branch. A BsonObjectId
        // matches none of the listed types and goes to transportValue.
        val transport = when (value) {
            is String -> allocator.l(value)
            is ByteArray -> allocator.c(value)
            is kotlin.Long -> allocator.h(value)
            is Boolean -> allocator.b(value)
            is j0_2 -> allocator.m(value)
            is Float -> allocator.f(value)
            is Double -> allocator.e(value)
            is l_2 -> allocator.d(value)
            else -> RealmValueOps.transportValue(value, allocator, objectPointer, "obj")
        }
        val pointer = (objectPointer as LongPointerWrapper).`getPtr$cinterop_release`()
        n0_2.a // initializes the interop class before the native call
        realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(transport), transport, false)
        allocator.g()
    }

    /**
     * Returns true for the same reference. Otherwise the other object must have the same runtime
     * class, be managed and have the same version as this one, and then the identities are
     * compared. Two distinct unmanaged instances are never equal, even with identical fields.
     */
    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other != null && javaClass == other.javaClass) {
            val otherObject = other as ManagedObject
            if (RealmObjectStates.isManaged(otherObject) &&
                RealmObjectStates.versionOf(this) == RealmObjectStates.versionOf(otherObject)
            ) {
                return PropertyFactory.identityOf(this) == PropertyFactory.identityOf(otherObject)
            }
        }
        return false
    }

    final override fun hashCode(): kotlin.Int {
        // The hash comes from a shared helper rather than from the fields read here, so it does
        // not follow the equality rules above.
        return ObjectHashes.hashCodeOf(this)
    }

    final override fun toString(): String {
        // All six values are read through their getters, so on a managed object each read is a
        // native call, and a null stored number throws before anything is built.
        val id = objectId
        val indexValue = index
        val timeValue = time
        val lonValue = lon
        val latValue = lat
        val kmOfStepsValue = kmOfSteps
        val builder = StringBuilder("SportKilometerModel(_id=")
        builder.append(id)
        builder.append(", index=")
        builder.append(indexValue)
        builder.append(", time=")
        builder.append(timeValue)
        // The remaining labels and values are handed to helpers. The builder begins with
        // "SportKilometerModel(_id=" and is closed with ")".
        androidx.health.connect.client.records.b.B(builder, ", lon=", lonValue, ", lat=")
        RealmValueOps.appendLongLabelInt(builder, latValue, ", kmOfSteps=", kmOfStepsValue)
        return builder.append(")").toString()
    }

    /**
     * Returns the reference the accessors test. It is null for an instance that has never been
     * attached.
     */
    final override fun v(): m2_2? {
        return realmState
    }

    final override fun w(reference: m2_2?) {
        // Passing a non-null reference switches every accessor to native reads and writes. Passing
        // null switches them back to the backing fields.
        realmState = reference
    }

    /**
     * Static description of the model used to register and create SportKilometerModel objects.
     */
    companion object : h2_2 {
        private val modelClass: KClass<SportKilometerModel> = SportKilometerModel::class

        private val modelName: String = "SportKilometerModel"

        /**
         * The keys are stored column names. "_id" maps to objectId, so the stored name and the
         * Kotlin name differ only for the id.
         */
        private val fieldMap: Map<String, KMutableProperty1<SportKilometerModel, *>> = mapOf(
            "_id" to SportKilometerModel::objectId,
            "index" to SportKilometerModel::index,
            "time" to SportKilometerModel::time,
            "lon" to SportKilometerModel::lon,
            "lat" to SportKilometerModel::lat,
            "kmOfSteps" to SportKilometerModel::kmOfSteps,
        )

        /**
         * Matches the "_id" name passed to createClassInfo in b().
         */
        private val primaryKeyProperty: KMutableProperty1<SportKilometerModel, *> = SportKilometerModel::objectId

        private val cachePolicy: StorageMode = StorageMode.STANDARD

        override fun a(): StorageMode {
            return cachePolicy
        }

        /**
         * Builds the schema from the class info and six property descriptors listed in the same
         * order as fieldMap.
         */
        override fun b(): ClassSchema {
            val classInfo = TableBuilder.createClassInfo(
                modelName,
                "_id",
                6L,
            )

            // All five numeric fields are declared RLM_PROPERTY_TYPE_INT with no collection type.
            // This is why the Int fields are widened on write and narrowed on read. Only "_id" is
            // declared as an object id, and only its last flag is true.
            val properties = arrayOf(
                PropertyFactory.createProperty(
                    "_id",
                    io.realm.kotlin.internal.interop.s_2.RLM_PROPERTY_TYPE_OBJECT_ID,
                    io.realm.kotlin.internal.interop.e_2.RLM_COLLECTION_TYPE_NONE,
                    null,
                    false,
                    true
                ),
                PropertyFactory.createProperty(
                    "index",
                    io.realm.kotlin.internal.interop.s_2.RLM_PROPERTY_TYPE_INT,
                    io.realm.kotlin.internal.interop.e_2.RLM_COLLECTION_TYPE_NONE,
                    null,
                    false,
                    false
                ),
                PropertyFactory.createProperty(
                    "time",
                    io.realm.kotlin.internal.interop.s_2.RLM_PROPERTY_TYPE_INT,
                    io.realm.kotlin.internal.interop.e_2.RLM_COLLECTION_TYPE_NONE,
                    null,
                    false,
                    false
                ),
                PropertyFactory.createProperty(
                    "lon",
                    io.realm.kotlin.internal.interop.s_2.RLM_PROPERTY_TYPE_INT,
                    io.realm.kotlin.internal.interop.e_2.RLM_COLLECTION_TYPE_NONE,
                    null,
                    false,
                    false
                ),
                PropertyFactory.createProperty(
                    "lat",
                    io.realm.kotlin.internal.interop.s_2.RLM_PROPERTY_TYPE_INT,
                    io.realm.kotlin.internal.interop.e_2.RLM_COLLECTION_TYPE_NONE,
                    null,
                    false,
                    false
                ),
                PropertyFactory.createProperty(
                    "kmOfSteps",
                    io.realm.kotlin.internal.interop.s_2.RLM_PROPERTY_TYPE_INT,
                    io.realm.kotlin.internal.interop.e_2.RLM_COLLECTION_TYPE_NONE,
                    null,
                    false,
                    false
                ),
            )

            // The descriptor array is converted by o_2.Z before being wrapped with the class info.
            return ClassSchema(classInfo, o_2.Z(properties))
        }

        override fun c(): String {
            return modelName
        }

        override fun d(): KClass<SportKilometerModel> {
            return modelClass
        }

        override fun e(): Map<String, KMutableProperty1<SportKilometerModel, *>> {
            return fieldMap
        }

        override fun f(): Any {
            // Returns a new unmanaged instance whose realmState is null and whose fields hold
            // their defaults, including index -1 and a fresh object id.
            return SportKilometerModel()
        }

        override fun g(): KMutableProperty1<SportKilometerModel, *> {
            // Same property that fieldMap lists under "_id".
            return primaryKeyProperty
        }
    }


}
