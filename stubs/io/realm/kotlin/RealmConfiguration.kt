// Part of the Realm replacement: Realm Kotlin's configuration (file name, key, schema version).
package io.realm.kotlin

import io.realm.kotlin.types.BaseRealmObject
import kotlin.reflect.KClass

class RealmConfiguration private constructor(
    val schema: Set<KClass<out BaseRealmObject>>,
    val name: String,
    val directory: String?,
    val encryptionKey: ByteArray?,
    val schemaVersion: Long,
    val deleteRealmIfMigrationNeeded: Boolean
) {
    /** The file the store is kept in; relative to the app's files dir unless directory is set. */
    val path: String get() = java.io.File(directory ?: io.realm.kotlin.internal.RealmImpl.filesDir().path, name).path

    class Builder(private val schema: Set<KClass<out BaseRealmObject>>) {
        private var name = "default.realm"
        private var directory: String? = null
        private var encryptionKey: ByteArray? = null
        private var schemaVersion = 0L
        private var deleteIfNeeded = false

        fun name(name: String) = apply { this.name = name }
        fun directory(directory: String) = apply { this.directory = directory }
        fun encryptionKey(encryptionKey: ByteArray) = apply { this.encryptionKey = encryptionKey }
        fun schemaVersion(schemaVersion: Long) = apply { this.schemaVersion = schemaVersion }
        fun deleteRealmIfMigrationNeeded() = apply { deleteIfNeeded = true }

        fun build(): RealmConfiguration =
            RealmConfiguration(schema, name, directory, encryptionKey, schemaVersion, deleteIfNeeded)
    }

    companion object {
        fun create(schema: Set<KClass<out BaseRealmObject>>): RealmConfiguration = Builder(schema).build()
    }
}
