// Part of the Realm replacement: the object store behind both Realm APIs. Every model class has a
// table of live managed objects; a commit writes all tables to one file (encrypted when a key is
// given), named after the configuration, and a later open reads them back.
package io.realm.kotlin.internal

import io.realm.exceptions.RealmFileException
import org.mongodb.kbson.BsonDecimal128
import org.mongodb.kbson.BsonObjectId
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.locks.ReentrantLock
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class RealmStore private constructor(val file: File, private val key: ByteArray?) {

    /** Table name -> the managed objects of that class, in insertion order. */
    val tables = LinkedHashMap<String, MutableList<Any>>()
    private val tableClasses = HashMap<String, Class<*>>()
    var schemaVersion = 0L
        private set
    /** Counts commits; the version a managed object reports. */
    @Volatile
    var version = 0L
        private set
    /** Held through a write transaction; reads don't take it, so they proceed during a write, as in Realm. */
    val lock = ReentrantLock()
    /** Guards the tables' lists, held only while one is read, changed or saved. */
    private val tablesLock = Any()
    /** How many Realm instances have this store open; see open() and release(). */
    private var openCount = 0
    private val listeners = CopyOnWriteArrayList<() -> Unit>()

    fun table(cls: Class<*>): MutableList<Any> = synchronized(tablesLock) {
        val name = Models.tableName(cls)
        tableClasses[name] = cls
        tables.getOrPut(name) { ArrayList() }
    }

    fun tableByName(name: String): MutableList<Any>? = synchronized(tablesLock) { tables[name] }

    fun <T> read(block: () -> T): T = synchronized(tablesLock) { block() }

    fun beginWrite() = lock.lock()

    /** Writes every table to the file and tells the listeners. */
    fun commitWrite() {
        try {
            version++
            save()
        } finally {
            lock.unlock()
        }
        // Listeners run on the committing thread before commitWrite returns, where Realm delivers
        // change notifications asynchronously.
        listeners.forEach { it() }
    }

    fun cancelWrite() = lock.unlock()

    fun addListener(listener: () -> Unit) = listeners.add(listener)
    fun removeListener(listener: () -> Unit) = listeners.remove(listener)

    fun isInWrite(): Boolean = lock.isHeldByCurrentThread

    /** Puts obj (already managed) into its table. */
    fun insert(obj: Any) {
        synchronized(tablesLock) { table(obj.javaClass).add(obj) }
        Models.markManaged(obj, this)
    }

    fun remove(obj: Any) {
        synchronized(tablesLock) { tables[Models.tableName(obj.javaClass)]?.removeIf { it === obj } }
        Models.markDeleted(obj)
    }

    fun clearAll() = synchronized(tablesLock) {
        tables.values.forEach { list -> list.forEach { Models.markDeleted(it) } }
        tables.clear()
    }

    // ---- file ----

    /** Objects added to a managed object's fields or lists during the write become managed too. */
    private fun adoptLinkedObjects() {
        for (obj in tables.values.flatMap { it.toList() }) {
            for (name in Models.propertyNames(obj.javaClass)) {
                val value = Models.getRaw(obj, name)
                if (value != null && Models.isModel(value) && !Models.isManaged(value)) {
                    Models.setRaw(obj, name, Models.copyInto(this, value))
                } else if (value is MutableList<*>) {
                    @Suppress("UNCHECKED_CAST")
                    val list = value as MutableList<Any?>
                    for (i in list.indices) {
                        val element = list[i]
                        if (element != null && Models.isModel(element) && !Models.isManaged(element)) list[i] = Models.copyInto(this, element)
                    }
                }
            }
        }
    }

    private fun save() {
        val data = LinkedHashMap<String, Array<Any>>()
        synchronized(tablesLock) {
            // Unmanaged objects set on managed ones stay unmanaged until this commit, where Realm
            // copies them in as soon as they are assigned.
            adoptLinkedObjects()
            for ((name, objects) in tables) {
                val cls = tableClasses[name] ?: objects.firstOrNull()?.javaClass ?: continue
                val rows = ArrayList<HashMap<String, Any?>>()
                for (obj in objects) rows.add(encodeObject(obj))
                data[name] = arrayOf(cls.name, rows)
            }
        }
        val bytes = ByteArrayOutputStream().also { out ->
            ObjectOutputStream(out).use { it.writeLong(schemaVersion); it.writeObject(data) }
        }.toByteArray()
        file.parentFile?.mkdirs()
        val tmp = File(file.path + ".tmp")
        tmp.outputStream().use { out ->
            out.write(MAGIC)
            out.write(keyCheck(key))
            val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }
            out.write(iv)
            out.write(cipher(Cipher.ENCRYPT_MODE, iv).doFinal(bytes))
        }
        if (!tmp.renameTo(file)) {
            file.delete()
            tmp.renameTo(file)
        }
    }

    private fun load(): Long {
        val all = file.readBytes()
        if (all.size < MAGIC.size + 48 || !all.copyOfRange(0, MAGIC.size).contentEquals(MAGIC)) {
            throw RealmFileException(RealmFileException.Kind.FORMAT_MISMATCH, "Not a Realm file: ${file.path}")
        }
        var at = MAGIC.size
        val check = all.copyOfRange(at, at + 32).also { at += 32 }
        if (!check.contentEquals(keyCheck(key))) {
            throw RealmFileException(RealmFileException.Kind.ACCESS_ERROR, "Realm file decryption failed: ${file.path}")
        }
        val iv = all.copyOfRange(at, at + 16).also { at += 16 }
        val bytes = cipher(Cipher.DECRYPT_MODE, iv).doFinal(all, at, all.size - at)
        val fileVersion: Long
        val data: Map<String, Array<Any>>
        ObjectInputStream(ByteArrayInputStream(bytes)).use {
            fileVersion = it.readLong()
            @Suppress("UNCHECKED_CAST")
            data = it.readObject() as Map<String, Array<Any>>
        }
        // Objects first, values second, so links between tables resolve.
        val pending = ArrayList<Pair<Any, HashMap<String, Any?>>>()
        for ((name, entry) in data) {
            val cls = try {
                Class.forName(entry[0] as String)
            } catch (e: ClassNotFoundException) {
                null
            }
            @Suppress("UNCHECKED_CAST")
            val rows = entry[1] as List<HashMap<String, Any?>>
            if (cls == null) continue
            tableClasses[name] = cls
            val list = tables.getOrPut(name) { ArrayList() }
            for (row in rows) {
                val obj = Models.newManaged(cls, this)
                list.add(obj)
                pending.add(obj to row)
            }
        }
        for ((obj, row) in pending) {
            for ((name, value) in row) {
                if (Models.hasProperty(obj.javaClass, name)) Models.setRaw(obj, name, decode(value))
            }
        }
        return fileVersion
    }

    private fun cipher(mode: Int, iv: ByteArray): Cipher {
        val secret = MessageDigest.getInstance("SHA-256").digest(key ?: ByteArray(0))
        return Cipher.getInstance("AES/CTR/NoPadding").apply { init(mode, SecretKeySpec(secret, "AES"), IvParameterSpec(iv)) }
    }

    // ---- values on disk ----

    private class Tagged(val tag: String, val data: Any?) : Serializable

    private fun encodeObject(obj: Any): HashMap<String, Any?> {
        val row = HashMap<String, Any?>()
        for (name in Models.propertyNames(obj.javaClass)) row[name] = encode(Models.getRaw(obj, name))
        return row
    }

    private fun encode(value: Any?): Any? = when {
        value == null -> null
        value is BsonObjectId -> Tagged("oid", value.toByteArray())
        value is BsonDecimal128 -> Tagged("dec", value.toString())
        value is io.realm.RealmList<*> -> Tagged("jlist", ArrayList(value.map { encode(it) }))
        value is List<*> -> Tagged("list", ArrayList(value.map { encode(it) }))
        value is Set<*> -> Tagged("set", ArrayList(value.map { encode(it) }))
        Models.isModel(value) -> {
            val table = tables[Models.tableName(value.javaClass)]
            val index = table?.indexOfFirst { it === value } ?: -1
            if (index >= 0) Tagged("link", arrayOf(Models.tableName(value.javaClass), index))
            else Tagged("embedded", arrayOf(value.javaClass.name, encodeObject(value)))
        }
        value is Serializable -> value
        else -> null
    }

    private fun decode(value: Any?): Any? {
        if (value !is Tagged) return value
        return when (value.tag) {
            "oid" -> BsonObjectId(value.data as ByteArray)
            "dec" -> BsonDecimal128(value.data as String)
            "list" -> r3_2<Any?>().apply { (value.data as List<*>).forEach { add(decode(it)) } }
            "jlist" -> io.realm.RealmList<Any?>().apply { (value.data as List<*>).forEach { add(decode(it)) } }
            "set" -> LinkedHashSet<Any?>().apply { (value.data as List<*>).forEach { add(decode(it)) } }
            "link" -> (value.data as Array<*>).let { tables[it[0] as String]?.getOrNull(it[1] as Int) }
            "embedded" -> (value.data as Array<*>).let { parts ->
                val obj = Models.newManaged(Class.forName(parts[0] as String), this)
                @Suppress("UNCHECKED_CAST")
                (parts[1] as Map<String, Any?>).forEach { (name, v) -> Models.setRaw(obj, name, decode(v)) }
                obj
            }
            else -> null
        }
    }

    companion object {
        private val MAGIC = "RLMSTUB1".toByteArray()
        private val stores = HashMap<String, RealmStore>()

        private val rows = ConcurrentHashMap<Long, MutableMap<Long, Any?>>()
        private val nextPointer = AtomicLong(1)

        /** The stored values of one generated-model object, by column key. */
        @JvmStatic
        fun row(pointer: Long): MutableMap<Long, Any?> =
            rows[pointer] ?: throw IllegalStateException("Cannot perform this operation on an invalid/deleted object")

        fun newRow(): Long = nextPointer.getAndIncrement().also { rows[it] = HashMap() }
        fun newPointer(): Long = nextPointer.getAndIncrement()
        fun dropRow(pointer: Long) {
            rows.remove(pointer)
        }

        private fun keyCheck(key: ByteArray?): ByteArray =
            if (key == null) ByteArray(32) else MessageDigest.getInstance("SHA-256").digest("realm-key".toByteArray() + key)

        /**
         * Opens (or creates) the store of [file]. A file written with another key, or with none,
         * throws RealmFileException. [migrate] runs when the file's schema version is lower than
         * [schemaVersion].
         */
        @Synchronized
        fun open(file: File, key: ByteArray?, schemaVersion: Long, migrate: ((RealmStore, Long) -> Unit)?): RealmStore {
            val path = file.absolutePath
            val open = stores[path]
            if (open != null) {
                if (!keyCheck(open.key).contentEquals(keyCheck(key))) {
                    throw RealmFileException(RealmFileException.Kind.ACCESS_ERROR, "Realm file decryption failed: $path")
                }
                open.openCount++
                return open
            }
            val store = RealmStore(file, key)
            store.schemaVersion = schemaVersion
            if (file.exists()) {
                val fileVersion = store.load()
                if (fileVersion > schemaVersion) {
                    throw IllegalArgumentException("Provided schema version $schemaVersion is less than last set version $fileVersion.")
                }
                if (fileVersion < schemaVersion) {
                    store.beginWrite()
                    try {
                        migrate?.invoke(store, fileVersion)
                    } catch (e: Throwable) {
                        store.cancelWrite()
                        throw e
                    }
                    store.commitWrite()
                }
            } else {
                store.beginWrite()
                store.commitWrite()
            }
            stores[path] = store
            store.openCount = 1
            return store
        }

        /** One instance of [store] is closed; after the last one, the next open reads the file again. */
        @Synchronized
        fun release(store: RealmStore) {
            if (--store.openCount <= 0 && stores[store.file.absolutePath] === store) stores.remove(store.file.absolutePath)
        }

        @Synchronized
        fun openCount(file: File): Int = stores[file.absolutePath]?.openCount ?: 0

        @Synchronized
        fun isOpen(file: File): Boolean = stores.containsKey(file.absolutePath)

        /** Forgets the open store of [file] and deletes the file. */
        @Synchronized
        fun delete(file: File): Boolean {
            // Deletes the file even while instances still have the store open and drops the store
            // for them, where Realm refuses to delete the file of an open Realm.
            stores.remove(file.absolutePath)?.clearAll()
            File(file.path + ".tmp").delete()
            return !file.exists() || file.delete()
        }
    }
}
