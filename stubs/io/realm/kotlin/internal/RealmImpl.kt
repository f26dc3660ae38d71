// Part of the Realm replacement: the Realm and MutableRealm implementations (b2_2 and k3_2 are the
// short names the app casts to).
package io.realm.kotlin.internal

import io.realm.kotlin.MutableRealm
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.query.RealmQuery
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.TypedRealmObject
import java.io.File
import kotlin.reflect.KClass

open class RealmImpl(configuration: RealmConfiguration) : Realm {
    internal val store: RealmStore = try {
        RealmStore.open(File(configuration.path), configuration.encryptionKey, configuration.schemaVersion, null)
    } catch (e: io.realm.exceptions.RealmFileException) {
        throw IllegalStateException(e.message, e)
    }
    override fun <T : TypedRealmObject> query(clazz: KClass<T>, query: String, vararg args: Any?): RealmQuery<T> =
        RealmQueryImpl<T>(store, clazz.java, emptyList()).query(query, *args)

    override fun <R> writeBlocking(block: MutableRealm.() -> R): R {
        store.beginWrite()
        val realm = k3_2(store)
        val result = try {
            realm.block()
        } catch (e: Throwable) {
            store.cancelWrite()
            throw e
        }
        store.commitWrite()
        return result
    }

    /**
     * Runs the block right away through writeBlocking on the calling thread, where Realm's
     * suspending write moves the block to its own writer dispatcher.
     */
    override suspend fun <R> write(block: MutableRealm.() -> R): R = writeBlocking(block)

    private var closed = false

    /** Other instances of the same file share the store; closing the last one leaves the file to the next open. */
    override fun close() {
        if (!closed) {
            closed = true
            RealmStore.release(store)
        }
    }

    companion object {
        /** The app's files dir, from the context Realm.init() was given. */
        fun filesDir(): File {
            val context = io.realm.e_2.g ?: runCatching {
                Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as android.content.Context?
            }.getOrNull()
            return context?.filesDir ?: File(System.getProperty("user.dir") ?: ".")
        }
    }
}

open class b2_2(configuration: RealmConfiguration) : RealmImpl(configuration) {
    fun <R> o(block: MutableRealm.() -> R): R = writeBlocking(block)

    suspend fun <R> m(block: MutableRealm.() -> R): R = write(block)

    fun <T : TypedRealmObject> j(clazz: KClass<T>, query: String, vararg args: Any?): RealmQuery<T> = query(clazz, query, *args)

    fun h() = close()
}

open class MutableRealmImpl(internal val store: RealmStore) : MutableRealm {

    override fun <T : TypedRealmObject> query(clazz: KClass<T>, query: String, vararg args: Any?): RealmQuery<T> =
        RealmQueryImpl<T>(store, clazz.java, emptyList()).query(query, *args)

    @Suppress("UNCHECKED_CAST")
    override fun <T : BaseRealmObject> copyToRealm(instance: T, updatePolicy: UpdatePolicy): T {
        if (Models.storeOf(instance) === store) return instance
        val cls = instance.javaClass
        val pk = Models.primaryKeyName(cls)
        if (pk != null) {
            val existing = Models.findByPrimaryKey(store, cls, Models.getRaw(instance, pk))
            if (existing != null) {
                if (updatePolicy == UpdatePolicy.ERROR) {
                    throw IllegalArgumentException("Attempting to create an object of type '${Models.tableName(cls)}' with an existing primary key value '${Models.getRaw(instance, pk)}'.")
                }
                for (name in Models.propertyNames(cls)) if (name != pk) {
                    Models.setRaw(existing, name, Models.copyValue(store, Models.getRaw(instance, name)))
                }
                return existing as T
            }
        }
        return Models.copyInto(store, instance) as T
    }

    override fun <T : BaseRealmObject> findLatest(obj: T): T? {
        if (Models.storeOf(obj) === store) return if (Models.isValid(obj)) obj else null
        return null
    }

    override fun delete(deleteable: Any) {
        when (deleteable) {
            is Iterable<*> -> deleteable.toList().forEach { if (it != null) delete(it) }
            is RealmQuery<*> -> delete(deleteable.find())
            else -> {
                if (!Models.isManaged(deleteable)) {
                    throw IllegalArgumentException("Cannot delete unmanaged object")
                }
                store.remove(deleteable)
            }
        }
    }

    override fun deleteAll() = store.clearAll()
}

class k3_2(store: RealmStore) : MutableRealmImpl(store) {
    inline fun <reified T : TypedRealmObject> query(query: String = "TRUEPREDICATE", vararg args: Any?): RealmQuery<T> =
        query(T::class, query, *args)

    fun <T : TypedRealmObject> w(clazz: KClass<T>, query: String, vararg args: Any?): RealmQuery<T> = query(clazz, query, *args)

    fun <T : TypedRealmObject> queryRealmList(clazz: KClass<T>, query: String, vararg args: Any?): List<T> = query(clazz, query, *args).find()

    fun <T : BaseRealmObject> t(obj: T): T? = findLatest(obj)

    fun q(deleteable: Any) = delete(deleteable)

    fun r() = deleteAll()
}
