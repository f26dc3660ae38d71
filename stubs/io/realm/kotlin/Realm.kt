// Part of the Realm replacement: Realm Kotlin's public entry points over the object store.
package io.realm.kotlin

import io.realm.kotlin.query.RealmQuery
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.TypedRealmObject
import kotlin.reflect.KClass

/**
 * copyFromRealm does not read depth and always copies every linked level, while Realm Kotlin stops
 * at the given depth.
 */
interface TypedRealm {
    fun <T : TypedRealmObject> query(clazz: KClass<T>, query: String = "TRUEPREDICATE", vararg args: Any?): RealmQuery<T>

    /** Unmanaged copies of the objects and the objects they link to. */
    @Suppress("UNCHECKED_CAST")
    fun <T : TypedRealmObject> copyFromRealm(collection: Iterable<T>, depth: UInt = UInt.MAX_VALUE): List<T> =
        collection.map { io.realm.kotlin.internal.Models.copyOut(it) as T }
}

interface Realm : TypedRealm {
    fun <R> writeBlocking(block: MutableRealm.() -> R): R

    suspend fun <R> write(block: MutableRealm.() -> R): R

    fun close()
}

interface MutableRealm : TypedRealm {
    fun <T : BaseRealmObject> copyToRealm(instance: T, updatePolicy: UpdatePolicy = UpdatePolicy.ERROR): T

    fun <T : BaseRealmObject> findLatest(obj: T): T?

    fun delete(deleteable: Any)

    fun deleteAll()
}

enum class UpdatePolicy { ERROR, ALL }
