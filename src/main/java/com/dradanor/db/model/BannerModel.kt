/*
 * Defines a persisted model with four properties: an object id `_id`, a nullable `digest` string,
 * an `Int` `syncInterval` and a list of `ListBannerModel` objects. The companion object reports
 * the schema, class name, class reference, a property map and a factory for new instances. Each
 * property works in two modes chosen by `objectReference`. While it is null, reads and writes use
 * the Kotlin backing fields. Once `w()` sets it, every accessor goes through the native object
 * handle with `realmcJNI` calls instead, and setters first reject writes to the primary key
 * property.
 */
package com.dradanor.db.model

import com.google.android.gms.internal.measurement.d6_2
import fp.f_2
import fp.i_2
import fp.k_2
import util.a_2
import io.reactivex.internal.util.o_2
import io.realm.kotlin.internal.h2_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.e_2
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.m0_2
import io.realm.kotlin.internal.interop.r_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.s_2
import io.realm.kotlin.internal.l2_2
import io.realm.kotlin.internal.m2_2
import io.realm.kotlin.internal.v0_2
import qr.f0_2
import qr.l_2

open class BannerModel : k_2, l2_2 {
    /**
     * Every override returns a value built once when the companion is created, except `b()`, which
     * builds a new schema description on each call, and `f()`, which builds a new instance.
     */
    companion object : h2_2 {
        val classRef: wp.d = BannerModel::class
        val realmClassName: String = "BannerModel"
        /**
         * The keys are the same four names that `b()` registers, each bound to the Kotlin property
         * of that name, so a renamed or added property has to change in both places.
         */
        val fieldMap: Map<String, wp.l_2> = mapOf(
            "_id" to BannerModel::_id,
            "digest" to BannerModel::digest,
            "syncInterval" to BannerModel::syncInterval,
            "bannerList" to BannerModel::bannerList
        )
        val defaultOrigin = BannerModel::_id
        val objectType: ep.c = ep.c.STANDARD

        override fun a(): ep.c = objectType

        /**
         * Builds one property entry per persisted field. Only `bannerList` uses
         * `RLM_COLLECTION_TYPE_LIST` and names a linked class (`ListBannerModel`); the others pass
         * no collection and a null class. `digest` is the only entry with the fifth argument true
         * and also the only property declared nullable in Kotlin.
         */
        override fun b(): yo.d {
            val classInfo = qo.b.b("BannerModel", "_id", 4L)
            val noCollection = e_2.RLM_COLLECTION_TYPE_NONE
            val it = o_2.Z(
                fd.e_2.k("_id", s_2.RLM_PROPERTY_TYPE_OBJECT_ID, noCollection, null, false, true),
                fd.e_2.k("digest", s_2.RLM_PROPERTY_TYPE_STRING, noCollection, null, true, false),
                fd.e_2.k("syncInterval", s_2.RLM_PROPERTY_TYPE_INT, noCollection, null, false, false),
                fd.e_2.k("bannerList", s_2.RLM_PROPERTY_TYPE_OBJECT, e_2.RLM_COLLECTION_TYPE_LIST, ListBannerModel::class, false, false)
            )
            return yo.d(classInfo, it)
        }

        override fun c(): String = realmClassName

        override fun d(): wp.d = classRef

        override fun e(): Map<String, wp.l_2> = fieldMap

        /**
         * The new instance has no `objectReference`, so it starts with the backing-field defaults:
         * a fresh `f0_2.Companion.a()` id, empty `digest`, `syncInterval` 0 and the list from
         * `d6_2.D()`.
         */
        override fun f(): Any = BannerModel()

        override fun g(): wp.l_2 = defaultOrigin
    }

    // Set while the object is managed by Realm; unmanaged instances keep their values in the backing fields.
    private var objectReference: m2_2? = null

    /**
     * The managed read looks up the property key, checks whether the stored value's type tag is
     * `RLM_TYPE_NULL`, and only when it is not, rebuilds an `f0_2` from the stored bytes through
     * `f0_2.Companion.c`.
     */
    var _id: f0_2 = f0_2.Companion.a()
        get() {
            val reference = objectReference
            return if (reference == null) {
                field
            } else {
                val propertyKey = reference.f.b("_id").d
                val objectPointer = reference.e
                val value = a_2.f(objectPointer, "obj")
                val pointer = (objectPointer as LongPointerWrapper).`getPtr$cinterop_release`()
                val isNull = a_2.a(value, pointer, propertyKey, value) == m0_2.RLM_TYPE_NULL.a()
                val storedValue = if (isNull) null else value
                (if (storedValue != null) {
                    // The native object id arrives as 12 shorts, one per byte.
                    val bytes = ByteArray(12)
                    // `toByte()` keeps the low 8 bits of each short, so a stored part of 255
                    // becomes the byte -1 and 12 parts fill the 12-byte array in order.
                    a_2.t(storedValue, "getBytes(...)").mapIndexed { index, part -> bytes[index] = part.toByte() }
                    f0_2.Companion.c(bytes)
                } else {
                    null
                }) as f0_2
            }
        }
        set(value) {
            // Managed writes follow the same sequence in every setter of this class: call
            // `reference.c()`, resolve the property key, refuse the primary key, convert the value
            // with a fresh allocator, write it with `realm_set_value`, then call `g()` on that
            // allocator.
            val reference = objectReference
            if (reference == null) {
                field = value
            } else {
                reference.c()
                val propertyKey = reference.e("_id").d
                val metadata = reference.f
                val primaryKeyProperty = metadata.f
                // When the metadata has no primary key property, `primaryKey` stays null and the
                // check is skipped, so the write always proceeds.
                val primaryKey = if (primaryKeyProperty != null) r_2(primaryKeyProperty.d) else null
                if (primaryKey != null && r_2.a(propertyKey, primaryKey)) {
                    val property = metadata.a(primaryKey.a)!!
                    // The message is built from `reference.a` and the property's `b_3`, producing
                    // text of the form `Cannot update primary key property 'Class.property'`.
                    throw IllegalArgumentException(
                        aa.s_2.o(StringBuilder("Cannot update primary key property '").append(reference.a).append('.'), property.b_3, '\'')
                    )
                }
                val allocator = io.realm.kotlin.internal.interop.k_2()
                // The runtime type picks the allocator method. The checks run in a fixed order:
                // String, ByteArray, Long, Boolean, `j0_2`, Float, Double, `l_2`. The first match
                // wins, and a value matching none is converted by `a_2.g`. Every branch writes
                // with the same pointer, key and a final `false` argument.
                val isString = (value as Any) is String
                val objectPointer = reference.e
                if (isString) {
                    val realmValue = allocator.l((value as Any) as String)
                    val pointer = (objectPointer as LongPointerWrapper).`getPtr$cinterop_release`()
                    realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(realmValue), realmValue, false)
                } else if ((value as Any) is ByteArray) {
                    val realmValue = allocator.c((value as Any) as ByteArray)
                    val pointer = (objectPointer as LongPointerWrapper).`getPtr$cinterop_release`()
                    realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(realmValue), realmValue, false)
                } else if ((value as Any) is Long) {
                    val realmValue = allocator.h((value as Any) as Long)
                    val pointer = (objectPointer as LongPointerWrapper).`getPtr$cinterop_release`()
                    realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(realmValue), realmValue, false)
                } else if ((value as Any) is Boolean) {
                    val realmValue = allocator.b((value as Any) as Boolean)
                    val pointer = (objectPointer as LongPointerWrapper).`getPtr$cinterop_release`()
                    realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(realmValue), realmValue, false)
                } else if ((value as Any) is j0_2) {
                    val realmValue = allocator.m((value as Any) as j0_2)
                    val pointer = (objectPointer as LongPointerWrapper).`getPtr$cinterop_release`()
                    realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(realmValue), realmValue, false)
                } else if ((value as Any) is Float) {
                    val realmValue = allocator.f((value as Any) as Float)
                    val pointer = (objectPointer as LongPointerWrapper).`getPtr$cinterop_release`()
                    realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(realmValue), realmValue, false)
                } else if ((value as Any) is Double) {
                    val realmValue = allocator.e((value as Any) as Double)
                    val pointer = (objectPointer as LongPointerWrapper).`getPtr$cinterop_release`()
                    realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(realmValue), realmValue, false)
                } else if ((value as Any) is l_2) {
                    val realmValue = allocator.d((value as Any) as l_2)
                    val pointer = (objectPointer as LongPointerWrapper).`getPtr$cinterop_release`()
                    realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(realmValue), realmValue, false)
                } else {
                    val realmValue = a_2.g(value, allocator, objectPointer, "obj")
                    val pointer = (objectPointer as LongPointerWrapper).`getPtr$cinterop_release`()
                    realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(realmValue), realmValue, false)
                }
                // Runs once, after whichever branch performed the write.
                allocator.g()
            }
        }

    /**
     * A null result comes either from a null backing field while unmanaged, or from a stored value
     * whose type tag is `RLM_TYPE_NULL` while managed.
     */
    var digest: String? = ""
        get() {
            val reference = objectReference
            return if (reference == null) {
                field
            } else {
                val propertyKey = reference.e("digest").d
                val objectPointer = reference.e
                val value = a_2.f(objectPointer, "obj")
                val pointer = (objectPointer as LongPointerWrapper).`getPtr$cinterop_release`()
                val isNull = a_2.a(value, pointer, propertyKey, value) == m0_2.RLM_TYPE_NULL.a()
                val storedValue = if (isNull) null else value
                storedValue?.h()
            }
        }
        set(value) {
            val reference = objectReference
            if (reference == null) {
                field = value
            } else {
                reference.c()
                val propertyKey = reference.e("digest").d
                val metadata = reference.f
                val primaryKeyProperty = metadata.f
                val primaryKey = if (primaryKeyProperty != null) r_2(primaryKeyProperty.d) else null
                if (primaryKey != null && r_2.a(propertyKey, primaryKey)) {
                    val property = metadata.a(primaryKey.a)!!
                    throw IllegalArgumentException(
                        aa.s_2.o(StringBuilder("Cannot update primary key property '").append(reference.a).append('.'), property.b_3, '\'')
                    )
                }
                val allocator = io.realm.kotlin.internal.interop.k_2()
                val objectPointer = reference.e
                // Null is written as the allocator's `i()` value rather than being passed to the
                // string conversion.
                if (value == null) {
                    val realmValue = allocator.i()
                    val pointer = (objectPointer as LongPointerWrapper).`getPtr$cinterop_release`()
                    realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(realmValue), realmValue, false)
                } else {
                    val realmValue = allocator.l(value)
                    val pointer = (objectPointer as LongPointerWrapper).`getPtr$cinterop_release`()
                    realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(realmValue), realmValue, false)
                }
                allocator.g()
            }
        }

    /**
     * The value is stored natively as a Long and narrowed with `toInt()` on read, which keeps the
     * low 32 bits. A stored 4294967297 (2^32 + 1) would therefore read back as 1.
     */
    var syncInterval: Int = 0
        get() {
            val reference = objectReference
            return if (reference == null) {
                field
            } else {
                val propertyKey = reference.e("syncInterval").d
                val objectPointer = reference.e
                val value = a_2.f(objectPointer, "obj")
                val pointer = (objectPointer as LongPointerWrapper).`getPtr$cinterop_release`()
                val isNull = a_2.a(value, pointer, propertyKey, value) == m0_2.RLM_TYPE_NULL.a()
                val storedValue = if (isNull) null else value
                (storedValue?.f()?.toInt()) as Int
            }
        }
        set(value) {
            val reference = objectReference
            if (reference == null) {
                field = value
            } else {
                // Widening Int to Long keeps the sign and value; -5 becomes -5L. This is what
                // reaches the allocator's `h()` conversion.
                val longValue: Long = value.toLong()
                reference.c()
                val propertyKey = reference.e("syncInterval").d
                val metadata = reference.f
                val primaryKeyProperty = metadata.f
                val primaryKey = if (primaryKeyProperty != null) r_2(primaryKeyProperty.d) else null
                if (primaryKey != null && r_2.a(propertyKey, primaryKey)) {
                    val property = metadata.a(primaryKey.a)!!
                    throw IllegalArgumentException(
                        aa.s_2.o(StringBuilder("Cannot update primary key property '").append(reference.a).append('.'), property.b_3, '\'')
                    )
                }
                val allocator = io.realm.kotlin.internal.interop.k_2()
                val isString = (longValue as Any) is String
                val objectPointer = reference.e
                if (isString) {
                    val realmValue = allocator.l((longValue as Any) as String)
                    val pointer = (objectPointer as LongPointerWrapper).`getPtr$cinterop_release`()
                    realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(realmValue), realmValue, false)
                } else if ((longValue as Any) is ByteArray) {
                    val realmValue = allocator.c((longValue as Any) as ByteArray)
                    val pointer = (objectPointer as LongPointerWrapper).`getPtr$cinterop_release`()
                    realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(realmValue), realmValue, false)
                } else {
                    val realmValue = allocator.h(longValue)
                    val pointer = (objectPointer as LongPointerWrapper).`getPtr$cinterop_release`()
                    realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(realmValue), realmValue, false)
                }
                allocator.g()
            }
        }

    /**
     * While managed, each read builds a new managed list view through `ak.b.N`, not a cached one.
     * Changes made through that view act on the stored list, while the backing field is left
     * untouched.
     */
    var bannerList: i_2<ListBannerModel> = d6_2.D<ListBannerModel>()
        get() {
            val reference = objectReference
            return if (reference == null) {
                field
            } else {
                val elementClass = ListBannerModel::class
                val elementCompanion = km.d.B0(elementClass)
                // The element kind is chosen from the element class. With no companion found, it
                // is `REALM_ANY` for `f_2` and `PRIMITIVE` otherwise. An `EMBEDDED` companion
                // gives `EMBEDDED_OBJECT`, and any other companion gives `REALM_OBJECT`.
                // `ListBannerModel` has a companion here, so the first branch does not apply to
                // it.
                val operatorType = if (elementCompanion == null) {
                    if (elementClass == f_2::class) io.realm.kotlin.internal.k_2.REALM_ANY
                    else io.realm.kotlin.internal.k_2.PRIMITIVE
                } else if (elementCompanion.a() == ep.c.EMBEDDED) {
                    io.realm.kotlin.internal.k_2.EMBEDDED_OBJECT
                } else {
                    io.realm.kotlin.internal.k_2.REALM_OBJECT
                }
                ak.b.N(reference, reference.f.b("bannerList"), elementClass, operatorType)
            }
        }
        set(value) {
            val reference = objectReference
            if (reference == null) {
                field = value
            } else {
                // Each assignment gets its own update policy `ALL` and an empty cache map, both
                // handed to the insert at the end of this setter.
                val updatePolicy = so.e_2.ALL
                val cache = LinkedHashMap<Any, Any>()
                val elementClass = ListBannerModel::class
                val elementCompanion = km.d.B0(elementClass)
                val operatorType = if (elementCompanion == null) {
                    if (elementClass == f_2::class) io.realm.kotlin.internal.k_2.REALM_ANY
                    else io.realm.kotlin.internal.k_2.PRIMITIVE
                } else if (elementCompanion.a() == ep.c.EMBEDDED) {
                    io.realm.kotlin.internal.k_2.EMBEDDED_OBJECT
                } else {
                    io.realm.kotlin.internal.k_2.REALM_OBJECT
                }
                val managedList = ak.b.N(reference, reference.f.b("bannerList"), elementClass, operatorType)
                // Assigning the list that is already stored is a no-op.
                if (value is v0_2<*>) {
                    val currentPointer = managedList.b_3
                    val newPointer = value.b_3
                    val currentAddress = (currentPointer as LongPointerWrapper).`getPtr$cinterop_release`()
                    val newAddress = (newPointer as LongPointerWrapper).`getPtr$cinterop_release`()
                    // The comparison uses the two native list handles through `realm_equals`, not
                    // the elements. An unmanaged list holding the same elements as the stored one
                    // is not a `v0_2`, so it is still cleared and reinserted.
                    if (realmcJNI.realm_equals(currentAddress, newAddress)) {
                        return
                    }
                }
                // `clear()` must run before `y()` is read, so the position given to `c.n` reflects
                // the emptied list and the new elements replace the old ones rather than following
                // them.
                managedList.clear()
                val size = managedList.y()
                managedList.c.n(size, value, updatePolicy, cache)
            }
        }

    /**
     * Field values are never compared directly. After the identity and exact-class checks, the
     * result depends only on `km.d.g0` of the other object, matching `km.d.j0` values and equal
     * `fd.e_2.n` results. Anything else, including a null or differently classed argument, yields
     * false.
     */
    override final fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other != null && javaClass == other.javaClass) {
            val otherObject = other as fp.b
            if (km.d.g0(otherObject) && km.d.j0(this) == km.d.j0(otherObject)) {
                return fd.e_2.n(this) == fd.e_2.n(otherObject)
            }
        }
        return false
    }

    /**
     * Delegates to `ak.b.w0`, not to the property values, so any change to how `equals` decides
     * must keep this in step.
     */
    override final fun hashCode(): Int = ak.b.w0(this)

    /**
     * Reads all four properties through their getters. For a managed object, it therefore reads
     * each value from the native object and builds a fresh managed list view for `bannerList`.
     */
    override final fun toString(): String = "BannerModel(_id=${_id}, digest=${digest}, syncInterval=${syncInterval}, bannerList=${bannerList})"

    /**
     * Returns the current handle, or null while the instance is still unmanaged.
     */
    override final fun v(): m2_2? = objectReference

    /**
     * Only swaps the handle. From the next access on, every accessor follows the native path when
     * it is non-null, and the backing fields when it is null; existing backing-field values are
     * not written anywhere by this call.
     */
    override final fun w(reference: m2_2?) {
        objectReference = reference
    }
}
