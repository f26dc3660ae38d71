// Part of the Realm replacement: reads and writes model properties, for models with generated
// accessors (their companion declares the schema, values live in a stored row) and for plain
// model classes (values live in their fields).
package io.realm.kotlin.internal

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.e_2
import io.realm.kotlin.schema.RealmClassKind
import io.realm.kotlin.types.BaseRealmObject
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.util.Collections
import java.util.IdentityHashMap
import java.util.WeakHashMap
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KProperty1

object Models {
    private val companions = HashMap<Class<*>, Any>()
    private val metadata = HashMap<Class<*>, ClassMetadata>()
    private val fields = HashMap<Class<*>, Map<String, Field>>()
    /** Plain objects that live in a store, with the store. */
    private val managedPlain: MutableMap<Any, RealmStore> = Collections.synchronizedMap(IdentityHashMap())
    /** Plain objects deleted from a store. */
    private val deletedPlain: MutableMap<Any, Boolean> = Collections.synchronizedMap(WeakHashMap())
    private val NONE = Any()

    @Synchronized
    fun companionOf(cls: Class<*>): RealmObjectCompanion? {
        val found = companions.getOrPut(cls) {
            var c: Class<*>? = cls
            var result: Any = NONE
            while (c != null && result === NONE) {
                c.declaredFields.firstOrNull {
                    Modifier.isStatic(it.modifiers) && RealmObjectCompanion::class.java.isAssignableFrom(it.type)
                }?.let { it.isAccessible = true; result = it.get(null) }
                c = c.superclass
            }
            result
        }
        return found as? RealmObjectCompanion
    }

    @Synchronized
    fun metadataOf(cls: Class<*>): ClassMetadata? {
        val companion = companionOf(cls) ?: return null
        return metadata.getOrPut(cls) { ClassMetadata.of(companion.b()) }
    }

    fun tableName(cls: Class<*>): String = companionOf(cls)?.c() ?: cls.simpleName

    fun isModel(value: Any?): Boolean =
        value is BaseRealmObject || value is l2_2 || value is RealmObjectInternal || value is io.realm.RealmModel

    fun isEmbedded(cls: Class<*>): Boolean = companionOf(cls)?.a() == RealmClassKind.EMBEDDED

    @Synchronized
    private fun fieldsOf(cls: Class<*>): Map<String, Field> = fields.getOrPut(cls) {
        val result = LinkedHashMap<String, Field>()
        val chain = generateSequence(cls) { it.superclass }
            .takeWhile { it != Any::class.java && !it.name.startsWith("io.realm.") }
            .toList().asReversed()
        for (c in chain) for (f in c.declaredFields) {
            val m = f.modifiers
            if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic || '$' in f.name) continue
            if (RealmObjectReference::class.java.isAssignableFrom(f.type)) continue
            f.isAccessible = true
            result[f.name] = f
        }
        result
    }

    fun propertyNames(cls: Class<*>): Collection<String> =
        metadataOf(cls)?.properties?.map { it.name } ?: fieldsOf(cls).keys

    fun hasProperty(cls: Class<*>, name: String): Boolean =
        metadataOf(cls)?.properties?.any { it.name == name } ?: fieldsOf(cls).containsKey(name)

    fun primaryKeyName(cls: Class<*>): String? {
        metadataOf(cls)?.let { return it.primaryKeyProperty?.name }
        return fieldsOf(cls).values.firstOrNull {
            it.isAnnotationPresent(io.realm.kotlin.types.annotations.PrimaryKey::class.java)
        }?.name
    }

    private fun referenceOf(obj: Any): RealmObjectReference<*>? = when (obj) {
        is l2_2 -> obj.v()
        is RealmObjectInternal -> obj.v()
        else -> null
    }

    fun storeOf(obj: Any): RealmStore? = referenceOf(obj)?.store ?: managedPlain[obj]

    fun isManaged(obj: Any): Boolean = storeOf(obj) != null

    /** False once a managed object was deleted; unmanaged objects are valid. */
    fun isValid(obj: Any): Boolean {
        val ref = referenceOf(obj)
        if (ref != null) return runCatching { RealmStore.row(ref.e.ptr) }.isSuccess
        return managedPlain.containsKey(obj) || deletedPlain[obj] != true
    }

    /** A new object of [cls], managed by [store] but not yet in a table. */
    fun newManaged(cls: Class<*>, store: RealmStore): Any {
        val companion = companionOf(cls)
        if (companion != null) {
            val obj = companion.f()
            val meta = metadataOf(cls)!!
            // The row starts with the declared defaults, so properties a stored file lacks read as new objects' do.
            val defaults = meta.properties.map { getRaw(obj, it.name) }
            val ref = m2_2(meta.className, LongPointerWrapper<Any>(RealmStore.newRow()), meta, store)
            attach(obj, ref)
            meta.properties.forEachIndexed { i, p -> setRaw(obj, p.name, defaults[i]) }
            return obj
        }
        val ctor = cls.getDeclaredConstructor().apply { isAccessible = true }
        return ctor.newInstance().also { managedPlain[it] = store }
    }

    private fun attach(obj: Any, ref: m2_2?) {
        when (obj) {
            is l2_2 -> obj.w(ref)
            is RealmObjectInternal -> obj.w(ref)
        }
    }

    fun markManaged(obj: Any, store: RealmStore) {
        if (referenceOf(obj) == null) managedPlain[obj] = store
    }

    fun markDeleted(obj: Any) {
        val ref = referenceOf(obj)
        if (ref != null) RealmStore.dropRow(ref.e.ptr) else if (managedPlain.remove(obj) != null) deletedPlain[obj] = true
    }

    /** The value of property [name], as stored (lists as the stored list). */
    fun getRaw(obj: Any, name: String): Any? {
        val ref = referenceOf(obj)
        if (ref != null) return RealmStore.row(ref.e.ptr)[ref.f.propertyByName(name).key]
        val companion = companionOf(obj.javaClass)
        if (companion != null) {
            @Suppress("UNCHECKED_CAST")
            val prop = companion.e()[name] as KProperty1<Any, Any?>
            return prop.get(obj)
        }
        return fieldsOf(obj.javaClass)[name]?.get(obj)
    }

    /** Sets property [name] without the checks an accessor makes (the store's own writes). */
    fun setRaw(obj: Any, name: String, value: Any?) {
        val ref = referenceOf(obj)
        if (ref != null) {
            val meta = ref.f.propertyByName(name)
            val stored = if (meta.info.collectionType != e_2.RLM_COLLECTION_TYPE_NONE && value is Collection<*>) {
                r3_2<Any?>().apply { addAll(value) }
            } else value
            RealmStore.row(ref.e.ptr)[meta.key] = if (stored is Int || stored is Short || stored is Byte) (stored as Number).toLong() else stored
            return
        }
        val companion = companionOf(obj.javaClass)
        if (companion != null) {
            @Suppress("UNCHECKED_CAST")
            (companion.e()[name] as KMutableProperty1<Any, Any?>).set(obj, value)
            return
        }
        val field = fieldsOf(obj.javaClass)[name] ?: return
        field.set(obj, coerce(value, field.type))
    }

    /** Reads a property for a query: lists as lists, numbers as stored. */
    fun get(obj: Any, name: String): Any? = getRaw(obj, name)

    private fun coerce(value: Any?, type: Class<*>): Any? {
        if (value !is Number) return value
        return when (type) {
            Int::class.javaPrimitiveType, Int::class.javaObjectType -> value.toInt()
            Long::class.javaPrimitiveType, Long::class.javaObjectType -> value.toLong()
            Short::class.javaPrimitiveType, Short::class.javaObjectType -> value.toShort()
            Byte::class.javaPrimitiveType, Byte::class.javaObjectType -> value.toByte()
            Float::class.javaPrimitiveType, Float::class.javaObjectType -> value.toFloat()
            Double::class.javaPrimitiveType, Double::class.javaObjectType -> value.toDouble()
            else -> value
        }
    }

    /**
     * Copies [obj] into [store]: a managed copy goes into its table (embedded objects stay
     * outside tables) and linked objects are copied too. [done] maps originals to copies.
     */
    fun copyInto(store: RealmStore, obj: Any, done: MutableMap<Any, Any> = IdentityHashMap()): Any {
        if (storeOf(obj) === store) return obj
        done[obj]?.let { return it }
        val cls = obj.javaClass
        val copy = newManaged(cls, store)
        done[obj] = copy
        for (name in propertyNames(cls)) setRaw(copy, name, copyValue(store, getRaw(obj, name), done))
        if (!isEmbedded(cls)) store.insert(copy)
        return copy
    }

    fun copyValue(store: RealmStore, value: Any?, done: MutableMap<Any, Any> = IdentityHashMap()): Any? = when {
        value == null -> null
        isModel(value) -> copyInto(store, value, done)
        value is io.realm.RealmList<*> -> io.realm.RealmList<Any?>().apply { value.forEach { add(copyValue(store, it, done)) } }
        value is List<*> -> r3_2<Any?>().apply { value.forEach { add(copyValue(store, it, done)) } }
        else -> value
    }

    /**
     * An unmanaged copy of [obj] and the objects it links to (Realm's copyFromRealm); an unmanaged
     * object is returned as it is. Values are read through the model's accessors.
     */
    fun copyOut(obj: Any, done: MutableMap<Any, Any> = IdentityHashMap()): Any {
        if (!isManaged(obj)) return obj
        done[obj]?.let { return it }
        val cls = obj.javaClass
        val companion = companionOf(cls)
        val copy = companion?.f() ?: cls.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        done[obj] = copy
        for (name in propertyNames(cls)) {
            @Suppress("UNCHECKED_CAST")
            val value = if (companion != null) (companion.e()[name] as KProperty1<Any, Any?>).get(obj) else getRaw(obj, name)
            setRaw(copy, name, copyOutValue(value, done))
        }
        return copy
    }

    private fun copyOutValue(value: Any?, done: MutableMap<Any, Any>): Any? = when {
        value == null -> null
        isModel(value) -> copyOut(value, done)
        value is io.realm.RealmList<*> -> io.realm.RealmList<Any?>().apply { value.forEach { add(copyOutValue(it, done)) } }
        value is List<*> -> r3_2<Any?>().apply { value.forEach { add(copyOutValue(it, done)) } }
        else -> value
    }

    /** Finds the managed object of [cls] whose primary key equals that of [obj]. */
    fun findByPrimaryKey(store: RealmStore, cls: Class<*>, key: Any?): Any? {
        val pk = primaryKeyName(cls) ?: return null
        return store.tableByName(tableName(cls))?.firstOrNull { Values.equal(getRaw(it, pk), key) }
    }
}
