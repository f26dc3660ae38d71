// Part of the Realm replacement: the object reference, class metadata and companion contract that
// the models' generated accessors call (io.realm.kotlin.internal short names kept).
package io.realm.kotlin.internal

import io.realm.kotlin.internal.interop.ClassInfo
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.q_2
import io.realm.kotlin.schema.RealmClassKind
import kotlin.reflect.KClass
import kotlin.reflect.KProperty1

/** A stored property: its name and the column key its values are kept under. */
class PropertyMetadata(val name: String, val key: Long, val info: q_2) {
    val b: String get() = name
    val b_3: String get() = name
    val d: Long get() = key
    val columnKey: Long get() = key
}

/** The stored shape of one model class. */
class ClassMetadata(val className: String, val properties: List<PropertyMetadata>, primaryKey: String?) {
    private val byName = properties.associateBy { it.name }

    val primaryKeyProperty: PropertyMetadata? = primaryKey?.let { byName[it] }
    val f: PropertyMetadata? get() = primaryKeyProperty

    fun propertyByName(name: String): PropertyMetadata =
        byName[name] ?: throw IllegalArgumentException("Schema for type '$className' doesn't contain a property named '$name'")

    fun b(name: String): PropertyMetadata = propertyByName(name)
    fun propertyInfo(name: String): PropertyMetadata = propertyByName(name)

    /**
     * Keys here are the property positions that of() numbers from 0; in Realm, column keys are
     * opaque values not tied to property order.
     */
    fun propertyByKey(key: Long): PropertyMetadata? = properties.getOrNull(key.toInt())
    fun a(key: Long): PropertyMetadata? = propertyByKey(key)
    fun getProperty(key: Long): PropertyMetadata? = propertyByKey(key)
    fun findPropertyByKey(key: Long): PropertyMetadata? = propertyByKey(key)
    operator fun get(key: Long): PropertyMetadata? = propertyByKey(key)

    companion object {
        fun of(schema: RealmClassImpl): ClassMetadata = ClassMetadata(
            schema.classInfo.name,
            schema.properties.mapIndexed { index, info -> PropertyMetadata(info.name, index.toLong(), info) },
            schema.classInfo.primaryKey
        )
    }
}

/** The schema a model's companion declares: the class and its properties. */
open class RealmClassImpl(val classInfo: ClassInfo, val properties: List<q_2>)

/** Links a managed model instance to its stored row. */
open class RealmObjectReference<T>(
    @JvmField val a: String,
    @JvmField val e: NativePointer,
    @JvmField val f: ClassMetadata,
    val store: RealmStore
) {
    /** Throws when the row was deleted. */
    fun c() {
        RealmStore.row(e.ptr)
    }

    fun e(name: String): PropertyMetadata = f.propertyByName(name)

    // The same members under their long names (some property accessors call these).
    val className: String get() = a
    val objectPointer: NativePointer get() = e
    val metadata: ClassMetadata get() = f
    fun checkValid() = c()
    fun propertyInfoOrThrow(name: String): PropertyMetadata = e(name)
}

class m2_2(className: String, pointer: NativePointer, metadata: ClassMetadata, store: RealmStore) :
    RealmObjectReference<Any?>(className, pointer, metadata, store)

/** m2_2 under the name the models that write it with a type argument (m2_2<*>) import it as. */
typealias ObjectReferenceOf<T> = m2_2

/** What a model's companion tells the store about its class. */
interface RealmObjectCompanion {
    fun a(): RealmClassKind
    fun b(): RealmClassImpl
    fun c(): String
    fun d(): KClass<*>
    fun e(): Map<*, *>
    fun f(): Any
    fun g(): KProperty1<*, *>?
}

interface h2_2 : RealmObjectCompanion {
    override fun e(): Map<String, KProperty1<*, *>>
}

/** A model with generated accessors: the store attaches its reference through w(). */
interface l2_2 : j0_2 {
    fun v(): m2_2?
    fun w(reference: m2_2?)
}

interface RealmObjectInternal : j0_2 {
    fun v(): RealmObjectReference<*>?
    fun w(realmObjectReference: RealmObjectReference<*>?)
}

/** How a list property treats its elements. */
enum class k_2 { PRIMITIVE, REALM_ANY, REALM_OBJECT, EMBEDDED_OBJECT }
