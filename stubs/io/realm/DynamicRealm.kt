// Part of the Realm replacement: what Realm Java migrations work on (h_2, z0_2, w0_2 and k_2 are
// the short names the migration code uses). The store keeps objects by class, so the schema
// steps are kept as the declared shape of each class; the stored values follow the model classes.
package io.realm

import io.realm.kotlin.internal.RealmStore

class DynamicRealm internal constructor(val configuration: RealmConfiguration, internal val store: RealmStore) {
    private val schema = RealmSchema(store)

    fun i(): RealmSchema = schema
}
typealias h_2 = DynamicRealm

enum class FieldAttribute { INDEXED, PRIMARY_KEY, REQUIRED }
typealias k_2 = FieldAttribute

/** A stored object as a migration transform sees it. */
class DynamicRealmObject internal constructor(private val obj: Any) {
    fun get(name: String): Any? = io.realm.kotlin.internal.Models.getRaw(obj, name)
    fun set(name: String, value: Any?) = io.realm.kotlin.internal.Models.setRaw(obj, name, value)
}

class RealmSchema internal constructor(private val store: RealmStore) {
    private val classes = HashMap<String, RealmObjectSchema>()

    /** Whether a class of this name exists. */
    fun b(className: String): Boolean = classes.containsKey(className) || store.tableByName(className) != null

    /** Creates the class. */
    fun c(className: String): RealmObjectSchema {
        store.tables.getOrPut(className) { ArrayList() }
        return RealmObjectSchema(className, store).also { classes[className] = it }
    }

    /** The class of this name, or null. */
    fun d(className: String): RealmObjectSchema? =
        classes[className] ?: if (b(className)) RealmObjectSchema(className, store).also { classes[className] = it } else null

    /** Starts a new set of class declarations: forgets the ones made so far. */
    fun j() = classes.clear()
}
typealias z0_2 = RealmSchema

/**
 * Realm Java changes the stored table at each schema step. Here each step only edits this declared
 * field map: the attributes given to a() are ignored, and h() removes no primary key.
 */
class RealmObjectSchema internal constructor(val className: String, private val store: RealmStore) {
    /** Declared fields: name -> element or value type. */
    private val fields = LinkedHashMap<String, Any?>()

    fun interface Function {
        fun apply(obj: DynamicRealmObject)
    }

    /** Adds a field. */
    fun a(name: String, type: Class<*>, vararg attributes: FieldAttribute): RealmObjectSchema = apply { fields[name] = type }

    /** Adds a list field of a value type. */
    fun m(type: Class<*>?, name: String): RealmObjectSchema = apply { fields[name] = type }

    /** Adds a list field of another class. */
    fun n(name: String, target: RealmObjectSchema): RealmObjectSchema = apply { fields[name] = target }

    /** Removes a field. */
    fun r(name: String): RealmObjectSchema = apply { fields.remove(name) }

    /** Renames a field. */
    fun i(from: String, to: String): RealmObjectSchema = apply { fields[to] = fields.remove(from) }

    /** Runs [function] on every stored object of the class. */
    fun j(function: Function): RealmObjectSchema = apply {
        store.tableByName(className)?.toList()?.forEach { function.apply(DynamicRealmObject(it)) }
    }

    /** Whether the field exists (declared here, or on the stored class). */
    fun g(name: String): Boolean = fields.containsKey(name) ||
        store.tableByName(className)?.firstOrNull()?.let { io.realm.kotlin.internal.Models.hasProperty(it.javaClass, name) } == true

    /** Removes the primary key. */
    fun h(): RealmObjectSchema = this
}
typealias w0_2 = RealmObjectSchema
