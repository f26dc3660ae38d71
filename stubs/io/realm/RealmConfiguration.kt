// Part of the Realm replacement: Realm Java's configuration (file name in the app's files dir,
// encryption key, schema version, migration).
package io.realm

import java.io.File

class RealmConfiguration private constructor(
    val realmFileName: String,
    val encryptionKey: ByteArray?,
    val schemaVersion: Long,
    val migration: RealmMigration?
) {
    internal fun file(): File = File(io.realm.kotlin.internal.RealmImpl.filesDir(), realmFileName)

    class Builder {
        private var name = "default.realm"
        private var key: ByteArray? = null
        private var schemaVersion = 0L
        private var migration: RealmMigration? = null

        fun name(name: String) = apply { this.name = name }

        /** The key must be 64 bytes, as Realm's. */
        fun encryptionKey(key: ByteArray) = apply {
            require(key.size == 64) { "The provided key must be 64 bytes. Yours was: ${key.size}" }
            this.key = key.copyOf()
        }

        fun schemaVersion(schemaVersion: Long) = apply {
            require(schemaVersion >= 0) { "Realm schema version numbers must be 0 (zero) or higher. Yours was: $schemaVersion" }
            this.schemaVersion = schemaVersion
        }

        fun migration(migration: RealmMigration) = apply { this.migration = migration }

        /** The replacement writes on any thread, so there is nothing to allow. */
        fun allowWritesOnUiThread(allow: Boolean) = this

        // Builds without Realm.init or a context, so the file always lands in the files dir
        // RealmImpl gives; Realm Java's builder can also choose another directory.
        fun build() = RealmConfiguration(name, key, schemaVersion, migration)
    }
}

fun interface RealmMigration {
    fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long)
}
