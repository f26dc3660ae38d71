// Part of the Realm replacement: Realm Java's instances over the object store (e_2 is the short
// name of the base class the app reads the application context from).
package io.realm

import android.content.Context
import io.realm.kotlin.internal.Models
import io.realm.kotlin.internal.RealmStore

/** The transaction handle of an open Realm. */
class SharedRealm(private val store: RealmStore) {
    fun beginTransaction() = store.beginWrite()
    fun commitTransaction() = store.commitWrite()
    fun cancelTransaction() = store.cancelWrite()
    fun isInTransaction(): Boolean = store.isInWrite()
}

abstract class e_2(val configuration: RealmConfiguration, internal val store: RealmStore) : java.io.Closeable {
    @JvmField
    val e: SharedRealm = SharedRealm(store)
    private var closed = false
    /** How many times this instance was handed out on its thread and not yet closed. */
    internal var refs = 1

    /** Throws when this instance was closed. */
    fun c() {
        check(!closed) { "This Realm instance has already been closed, making it unusable." }
    }

    /** Deletes every object. */
    fun e() {
        c()
        store.clearAll()
    }

    fun deleteAll() = e()

    fun beginTransaction() {
        c()
        e.beginTransaction()
    }

    fun commitTransaction() = e.commitTransaction()

    fun cancelTransaction() = e.cancelTransaction()

    fun isInTransaction(): Boolean = e.isInTransaction()

    fun isClosed(): Boolean = closed

    /** Closes one reference; the last close closes the instance and lets go of its file. */
    override fun close() {
        if (closed || --refs > 0) return
        closed = true
        RealmStore.release(store)
    }

    companion object {
        /** The application context Realm.init() was given. */
        @JvmField
        var g: Context? = null
    }
}

open class Realm internal constructor(configuration: RealmConfiguration, store: RealmStore) : e_2(configuration, store) {

    fun interface Transaction {
        fun execute(realm: Realm)
    }

    fun <E : RealmModel> where(clazz: Class<E>): RealmQuery<E> {
        c()
        return RealmQuery(this, clazz)
    }

    fun executeTransaction(transaction: Transaction) {
        beginTransaction()
        try {
            transaction.execute(this)
        } catch (e: Throwable) {
            if (isInTransaction()) cancelTransaction()
            throw e
        }
        commitTransaction()
    }

    /** Stores a copy of [obj] and returns the managed copy. */
    fun <E : RealmModel> copyToRealm(obj: E): E {
        // Realm Java throws IllegalStateException when copyToRealm runs outside a write
        // transaction, and so do delete and deleteAll; this stub only checks that the instance is
        // still open.
        c()
        @Suppress("UNCHECKED_CAST")
        return Models.copyInto(store, obj) as E
    }

    /** Like copyToRealm, but an object with the same primary key is updated instead. */
    fun <E : RealmModel> copyToRealmOrUpdate(obj: E): E {
        c()
        val pk = Models.primaryKeyName(obj.javaClass) ?: return copyToRealm(obj)
        val existing = Models.findByPrimaryKey(store, obj.javaClass, Models.getRaw(obj, pk)) ?: return copyToRealm(obj)
        for (name in Models.propertyNames(obj.javaClass)) if (name != pk) {
            Models.setRaw(existing, name, Models.copyValue(store, Models.getRaw(obj, name)))
        }
        @Suppress("UNCHECKED_CAST")
        return existing as E
    }

    fun <E : RealmModel> delete(clazz: Class<E>) {
        c()
        store.table(clazz).toList().forEach { store.remove(it) }
    }

    companion object {
        private var defaultConfiguration: RealmConfiguration? = null
        /** The open instance of each file on this thread, handed out again (counted) as Realm Java does. */
        private val local = ThreadLocal.withInitial { HashMap<String, Realm>() }

        @JvmStatic
        fun init(context: Context) {
            // Only the context is kept. Realm Java's init also sets a default configuration, but
            // here getDefaultInstance throws until setDefaultConfiguration has been called.
            g = context.applicationContext ?: context
        }

        @JvmStatic
        fun getApplicationContext(): Context? = g

        @JvmStatic
        fun setDefaultConfiguration(configuration: RealmConfiguration) {
            defaultConfiguration = configuration
        }

        @JvmStatic
        fun getDefaultConfiguration(): RealmConfiguration? = defaultConfiguration

        /** The open references of [configuration]'s file on this thread. */
        @JvmStatic
        fun getLocalInstanceCount(configuration: RealmConfiguration): Int =
            local.get()[configuration.file().absolutePath]?.takeUnless { it.isClosed() }?.refs ?: 0

        /** The open instances of [configuration]'s file on all threads. */
        @JvmStatic
        fun getGlobalInstanceCount(configuration: RealmConfiguration): Int = RealmStore.openCount(configuration.file())

        /** Opens the Realm of [configuration]; the migration runs when its schema version is higher than the file's. */
        @JvmStatic
        fun getInstance(configuration: RealmConfiguration): Realm {
            local.get()[configuration.file().absolutePath]?.takeUnless { it.isClosed() }?.let { it.refs++; return it }
            // When the file's schema version is lower and no migration is set, this stub throws
            // IllegalStateException. Realm Java throws RealmMigrationNeededException in that case.
            val store = RealmStore.open(configuration.file(), configuration.encryptionKey, configuration.schemaVersion) { store, oldVersion ->
                val migration = configuration.migration
                    ?: throw IllegalStateException("A migration is required to go from version $oldVersion to ${configuration.schemaVersion}")
                migration.migrate(DynamicRealm(configuration, store), oldVersion, configuration.schemaVersion)
            }
            return Realm(configuration, store).also { local.get()[configuration.file().absolutePath] = it }
        }

        @JvmStatic
        fun getDefaultInstance(): Realm =
            getInstance(defaultConfiguration ?: throw IllegalStateException("Call `Realm.init(Context)` before calling this method."))

        @JvmStatic
        fun t(): Realm = getDefaultInstance()

        /** Deletes the file of [configuration]. */
        @JvmStatic
        fun deleteRealm(configuration: RealmConfiguration): Boolean = RealmStore.delete(configuration.file())
    }
}

typealias a0_2 = Realm
