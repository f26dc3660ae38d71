/*
 * Stores dial-count, list and screen-size settings as a Realm Kotlin object whose properties each
 * have two modes, chosen by managedObject. While managedObject is null, getters and setters use
 * plain backing fields. Once w() sets it, reads go through readValue, scalar writes through
 * writeValue, and the two Long lists through managedList. The companion supplies the class name,
 * the primary key _id, a reflective property map, the native schema with twelve properties, and a
 * factory for new unmanaged instances. The schema, fieldProperties and toString must all name the
 * same properties.
 */
package com.dradanor.db.model

import com.google.android.gms.internal.measurement.d6_2
import app.storage.types.c
import fd.e_2
import fp.f_2
import fp.i_2
import fp.k_2
import io.realm.kotlin.internal.h2_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.m0_2
import io.realm.kotlin.internal.interop.r_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.l2_2
import io.realm.kotlin.internal.m2_2
import io.realm.kotlin.internal.v0_2
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KProperty1
import qr.f0_2

open class ZdDialInfoModel : k_2, l2_2 {

    /**
     * Null means unmanaged. Assigning it through w() does not copy the backing-field values into
     * storage, so later reads come only from the managed object.
     */
    var managedObject: m2_2? = null

    var _id: f0_2 = f0_2.Companion.a()
        get() {
            val managed = managedObject ?: return field
            // The key is found through managed.f.b here, while the other properties use managed.e.
            // The raw value is then copied entry by entry into a 12-byte array that
            // f0_2.Companion.c turns back into the id.
            val value = readValue(managed, managed.f.b("_id").d)
            return if (value != null) {
                val bytes = ByteArray(12)
                val shorts = hg.a_2.t(value, "getBytes(...)")
                // mapIndexed is used only for its side effect. Each entry becomes its low 8 bits,
                // and more than 12 entries would throw ArrayIndexOutOfBoundsException.
                shorts.mapIndexed { index, s -> bytes[index] = s.toByte() }
                f0_2.Companion.c(bytes)
            } else {
                // A stored null reaches the trailing !! and throws NullPointerException instead of
                // returning null.
                null
            }!!
        }
        set(value) {
            val managed = managedObject
            if (managed == null) {
                field = value
            } else {
                // The companion declares _id as the primary key, so writeValue throws
                // IllegalArgumentException when the metadata's primary key matches this property.
                // In practice, _id can only be given before the object is managed.
                writeValue(managed, "_id") { allocator, obj -> hg.a_2.g(value, allocator, obj, "obj") }
            }
        }

    var mac: String = ""
        get() {
            val managed = managedObject ?: return field
            // h() reads the stored string. A stored null makes !! throw, just as in the other
            // scalar getters.
            return readValue(managed, managed.e("mac").d)?.h()!!
        }
        set(value) {
            val managed = managedObject
            if (managed == null) {
                field = value
            } else {
                writeValue(managed, "mac") { allocator, _ -> allocator.l(value) }
            }
        }

    var id: Long = 0L
        get() {
            val managed = managedObject ?: return field
            return readValue(managed, managed.e("id").d)?.f()!!
        }
        set(value) {
            val managed = managedObject
            if (managed == null) {
                field = value
            } else {
                writeValue(managed, "id") { allocator, _ -> allocator.h(value) }
            }
        }

    var dialCount: Int = 0
        get() {
            val managed = managedObject ?: return field
            // Storage holds a 64-bit integer and toInt keeps only the low 32 bits, so a stored
            // 4294967297 reads back as 1.
            return readValue(managed, managed.e("dialCount").d)?.f()?.toInt()!!
        }
        set(value) {
            val managed = managedObject
            if (managed == null) {
                field = value
            } else {
                // Widened to Long because the schema types this property as an integer that
                // writeValue stores via allocator.h.
                writeValue(managed, "dialCount") { allocator, _ -> allocator.h(value.toLong()) }
            }
        }

    var dialCustomizeCount: Int = 0
        get() {
            val managed = managedObject ?: return field
            return readValue(managed, managed.e("dialCustomizeCount").d)?.f()?.toInt()!!
        }
        set(value) {
            val managed = managedObject
            if (managed == null) {
                field = value
            } else {
                writeValue(managed, "dialCustomizeCount") { allocator, _ -> allocator.h(value.toLong()) }
            }
        }

    var dialPrefabCount: Int = 0
        get() {
            val managed = managedObject ?: return field
            return readValue(managed, managed.e("dialPrefabCount").d)?.f()?.toInt()!!
        }
        set(value) {
            val managed = managedObject
            if (managed == null) {
                field = value
            } else {
                writeValue(managed, "dialPrefabCount") { allocator, _ -> allocator.h(value.toLong()) }
            }
        }

    /**
     * The unmanaged default is an empty list built from an empty array. When managed, each get
     * returns a fresh managed list from managedList rather than the backing field.
     */
    var dialCustomizeList: i_2<Long> = d6_2.D(*arrayOf<Long>())
        get() {
            val managed = managedObject ?: return field
            return managedList(managed, "dialCustomizeList")
        }
        set(value) {
            val managed = managedObject
            if (managed == null) {
                field = value
            } else {
                val updatePolicy = so.e_2.ALL
                val cache = LinkedHashMap<Any?, Any?>()
                val list = managedList(managed, "dialCustomizeList")
                // This check stops the setter when the assigned list is the same native list as
                // the target. Without it, clear() would empty the very list about to be copied,
                // leaving it empty.
                if (value is v0_2<*>) {
                    val listPtr = (list.b_3 as LongPointerWrapper).`getPtr$cinterop_release`()
                    val valuePtr = (value.b_3 as LongPointerWrapper).`getPtr$cinterop_release`()
                    if (realmcJNI.realm_equals(listPtr, valuePtr)) {
                        return
                    }
                }
                // Assignment replaces the contents rather than appending. The list is cleared,
                // then every element of value is inserted at list.y() with update policy ALL and a
                // new, empty cache map.
                list.clear()
                list.c.n(list.y(), value, updatePolicy, cache)
            }
        }

    /**
     * Behaves exactly like dialCustomizeList, including the same-list early return and the
     * clear-then-insert replacement.
     */
    var dialPrefabList: i_2<Long> = d6_2.D(*arrayOf<Long>())
        get() {
            val managed = managedObject ?: return field
            return managedList(managed, "dialPrefabList")
        }
        set(value) {
            val managed = managedObject
            if (managed == null) {
                field = value
            } else {
                val updatePolicy = so.e_2.ALL
                val cache = LinkedHashMap<Any?, Any?>()
                val list = managedList(managed, "dialPrefabList")
                if (value is v0_2<*>) {
                    val listPtr = (list.b_3 as LongPointerWrapper).`getPtr$cinterop_release`()
                    val valuePtr = (value.b_3 as LongPointerWrapper).`getPtr$cinterop_release`()
                    if (realmcJNI.realm_equals(listPtr, valuePtr)) {
                        return
                    }
                }
                list.clear()
                list.c.n(list.y(), value, updatePolicy, cache)
            }
        }

    var dialId: Long = 0L
        get() {
            val managed = managedObject ?: return field
            return readValue(managed, managed.e("dialId").d)?.f()!!
        }
        set(value) {
            val managed = managedObject
            if (managed == null) {
                field = value
            } else {
                writeValue(managed, "dialId") { allocator, _ -> allocator.h(value) }
            }
        }

    var screenType: Int = 0
        get() {
            val managed = managedObject ?: return field
            // Same 64-bit to Int narrowing as dialCount, so values outside the Int range wrap.
            return readValue(managed, managed.e("screenType").d)?.f()?.toInt()!!
        }
        set(value) {
            val managed = managedObject
            if (managed == null) {
                field = value
            } else {
                writeValue(managed, "screenType") { allocator, _ -> allocator.h(value.toLong()) }
            }
        }

    var dialWidth: Int = 0
        get() {
            val managed = managedObject ?: return field
            return readValue(managed, managed.e("dialWidth").d)?.f()?.toInt()!!
        }
        set(value) {
            val managed = managedObject
            if (managed == null) {
                field = value
            } else {
                writeValue(managed, "dialWidth") { allocator, _ -> allocator.h(value.toLong()) }
            }
        }

    var dialHeight: Int = 0
        get() {
            val managed = managedObject ?: return field
            return readValue(managed, managed.e("dialHeight").d)?.f()?.toInt()!!
        }
        set(value) {
            val managed = managedObject
            if (managed == null) {
                field = value
            } else {
                writeValue(managed, "dialHeight") { allocator, _ -> allocator.h(value.toLong()) }
            }
        }

    // Reads the stored value of a property; null when the stored value is a null.
    private fun readValue(managed: m2_2, key: Long): realm_value_t? {
        val obj = managed.e
        val value = hg.a_2.f(obj, "obj")
        val ptr = (obj as LongPointerWrapper).`getPtr$cinterop_release`()
        // The native read fills value in place. The returned type tag is then compared with
        // RLM_TYPE_NULL to decide between null and value.
        return if (hg.a_2.a(value, ptr, key, value) == m0_2.RLM_TYPE_NULL.a()) null else value
    }

    // Writes a property of the managed object; the primary key can't be changed.
    private fun writeValue(
        managed: m2_2,
        name: String,
        toValue: (io.realm.kotlin.internal.interop.k_2, NativePointer) -> realm_value_t
    ) {
        managed.c()
        // Looks up the property key by name on each write, so a name missing from the schema fails
        // here, before anything is written.
        val key = managed.e(name).d
        val metadata = managed.f
        val primaryKey = metadata.f
        val primaryKeyId = if (primaryKey != null) r_2(primaryKey.d) else null
        // Compares this property's key with the primary key's. For _id they match and the write
        // stops before any allocation or native call.
        if (primaryKeyId != null && r_2.a(key, primaryKeyId)) {
            val property = metadata.a(primaryKeyId.a)!!
            throw IllegalArgumentException("Cannot update primary key property '${managed.a}.${property.b_3}'")
        }
        // A fresh allocator is created for each write and passed to toValue, so strings such as
        // mac are converted with it. g() runs only after realm_set_value returns.
        val allocator = io.realm.kotlin.internal.interop.k_2()
        val obj = managed.e
        val value = toValue(allocator, obj)
        val ptr = (obj as LongPointerWrapper).`getPtr$cinterop_release`()
        realmcJNI.realm_set_value(ptr, key, realm_value_t.b(value), value, false)
        allocator.g()
    }

    /**
     * Works out the collection kind from elementClass. No companion plus f_2 gives REALM_ANY, and
     * no companion otherwise gives PRIMITIVE. A companion whose a() is EMBEDDED gives
     * EMBEDDED_OBJECT, and any other companion gives REALM_OBJECT. The chosen kind and the
     * property looked up by name go to ak.b.N.
     */
    private fun managedList(managed: m2_2, name: String): v0_2<Long> {
        val elementClass: KClass<Long> = Long::class
        val elementCompanion = km.d.B0(elementClass)
        val kind = if (elementCompanion == null) {
            if (elementClass == f_2::class) {
                io.realm.kotlin.internal.k_2.REALM_ANY
            } else {
                io.realm.kotlin.internal.k_2.PRIMITIVE
            }
        } else if (elementCompanion.a() == c.EMBEDDED) {
            io.realm.kotlin.internal.k_2.EMBEDDED_OBJECT
        } else {
            io.realm.kotlin.internal.k_2.REALM_OBJECT
        }
        return ak.b.N(managed, managed.f.b(name), elementClass, kind)
    }

    /**
     * Reads every property through its getter, so on a managed object it queries storage, and a
     * stored null makes it throw.
     */
    final override fun toString(): String = "ZdDialInfoModel(_id=$_id, mac='$mac', id=$id, dialCount=$dialCount, dialCustomizeCount=$dialCustomizeCount, dialPrefabCount=$dialPrefabCount, dialCustomizeList=$dialCustomizeList, dialPrefabList=$dialPrefabList, dialId=$dialId, screenType=$screenType, dialWidth=$dialWidth, dialHeight=$dialHeight)"

    final override fun hashCode(): Int = ak.b.w0(this)

    /**
     * Two objects are equal only when they are identical, or when other has exactly the same
     * runtime class, passes km.d.g0, returns the same km.d.j0 instance as this, and gives an equal
     * e_2.n. A subclass instance is never equal to a base instance.
     */
    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other != null && javaClass == other.javaClass) {
            val otherObject = other as fp.b
            if (km.d.g0(otherObject) && km.d.j0(this) === km.d.j0(otherObject)) {
                return e_2.n(this) == e_2.n(otherObject)
            }
        }
        return false
    }

    final override fun v(): m2_2? = managedObject

    /**
     * Switches every accessor between backing field and storage. Passing null returns the object
     * to field mode, with fields keeping whatever they held before.
     */
    final override fun w(managed: m2_2?) {
        managedObject = managed
    }

    companion object : h2_2 {
        @JvmField
        val modelClass: KClass<ZdDialInfoModel> = ZdDialInfoModel::class

        @JvmField
        val modelClassName: String = "ZdDialInfoModel"

        /**
         * Keys match the names used in b() and in the accessors. A new property needs an entry
         * here, in b(), and in toString.
         */
        @JvmField
        val fieldProperties: Map<String, KProperty1<ZdDialInfoModel, Any?>> = mapOf(
            "_id" to ZdDialInfoModel::_id,
            "mac" to ZdDialInfoModel::mac,
            "id" to ZdDialInfoModel::id,
            "dialCount" to ZdDialInfoModel::dialCount,
            "dialCustomizeCount" to ZdDialInfoModel::dialCustomizeCount,
            "dialPrefabCount" to ZdDialInfoModel::dialPrefabCount,
            "dialCustomizeList" to ZdDialInfoModel::dialCustomizeList,
            "dialPrefabList" to ZdDialInfoModel::dialPrefabList,
            "dialId" to ZdDialInfoModel::dialId,
            "screenType" to ZdDialInfoModel::screenType,
            "dialWidth" to ZdDialInfoModel::dialWidth,
            "dialHeight" to ZdDialInfoModel::dialHeight
        )

        @JvmField
        val primaryKey: KMutableProperty1<ZdDialInfoModel, f0_2> = ZdDialInfoModel::_id

        @JvmField
        val classKind: c = c.STANDARD

        override fun a(): c = classKind

        /**
         * Builds the native schema. _id is typed object id, mac string, and every other property
         * integer. The two dial lists use the list collection type, and all the others are single
         * values. Order matches fieldProperties.
         */
        override fun b(): yo.d {
            val classInfo = qo.b.b("ZdDialInfoModel", "_id", 12L)
            val objectIdType = io.realm.kotlin.internal.interop.s_2.RLM_PROPERTY_TYPE_OBJECT_ID
            val singleCollection = io.realm.kotlin.internal.interop.e_2.RLM_COLLECTION_TYPE_NONE
            val intType = io.realm.kotlin.internal.interop.s_2.RLM_PROPERTY_TYPE_INT
            val listCollection = io.realm.kotlin.internal.interop.e_2.RLM_COLLECTION_TYPE_LIST
            val properties = listOf(
                e_2.k("_id", objectIdType, singleCollection, null, false, true),
                e_2.k("mac", io.realm.kotlin.internal.interop.s_2.RLM_PROPERTY_TYPE_STRING, singleCollection, null, false, false),
                e_2.k("id", intType, singleCollection, null, false, false),
                e_2.k("dialCount", intType, singleCollection, null, false, false),
                e_2.k("dialCustomizeCount", intType, singleCollection, null, false, false),
                e_2.k("dialPrefabCount", intType, singleCollection, null, false, false),
                e_2.k("dialCustomizeList", intType, listCollection, null, false, false),
                e_2.k("dialPrefabList", intType, listCollection, null, false, false),
                e_2.k("dialId", intType, singleCollection, null, false, false),
                e_2.k("screenType", intType, singleCollection, null, false, false),
                e_2.k("dialWidth", intType, singleCollection, null, false, false),
                e_2.k("dialHeight", intType, singleCollection, null, false, false)
            )
            return yo.d(classInfo, properties)
        }

        override fun c(): String = modelClassName

        override fun d(): KClass<ZdDialInfoModel> = modelClass

        override fun e(): Map<String, KProperty1<ZdDialInfoModel, Any?>> = fieldProperties

        /**
         * Returns a new unmanaged instance, so every property starts at its declared default until
         * w() attaches storage.
         */
        override fun f(): Any = ZdDialInfoModel()

        override fun g(): KMutableProperty1<ZdDialInfoModel, f0_2> = primaryKey
    }
}
