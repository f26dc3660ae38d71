// Part of the Realm replacement: Realm Kotlin's configuration (file name, key, schema version).
package io.realm.kotlin

import io.realm.kotlin.types.BaseRealmObject
import kotlin.reflect.KClass

class RealmConfiguration private constructor(
    val schema: Set<KClass<out BaseRealmObject>>,
    val name: String,
    val encryptionKey: ByteArray?,
    val schemaVersion: Long
) {
    /** The file the store is kept in, in the app's files dir. */
    val path: String get() = java.io.File(io.realm.kotlin.internal.RealmImpl.filesDir(), name).path

    class Builder(private val schema: Set<KClass<out BaseRealmObject>>) {
        private var name = "default.realm"
        private var encryptionKey: ByteArray? = null
        private var schemaVersion = 0L

        fun name(name: String) = apply { this.name = name }
        /**
         * Any key length is kept as given; Realm Kotlin requires exactly 64 bytes.
         */
        fun encryptionKey(encryptionKey: ByteArray) = apply { this.encryptionKey = encryptionKey }
        /**
         * Negative versions are accepted here, unlike Realm Kotlin.
         */
        fun schemaVersion(schemaVersion: Long) = apply { this.schemaVersion = schemaVersion }

        fun build(): RealmConfiguration = RealmConfiguration(schema, name, encryptionKey, schemaVersion)
    }

    companion object {
        fun create(schema: Set<KClass<out BaseRealmObject>>): RealmConfiguration = Builder(schema).build()
    }
}
