// Part of the Realm replacement: Realm Java's exceptions.
package io.realm.exceptions

open class RealmException @JvmOverloads constructor(message: String?, cause: Throwable? = null) : RuntimeException(message, cause)

/** Thrown when a Realm file cannot be opened (wrong key, not a Realm file, ...). */
class RealmFileException(val kind: Kind, message: String?) : RealmException(message) {
    enum class Kind { ACCESS_ERROR, BAD_HISTORY, PERMISSION_DENIED, EXISTS, NOT_FOUND, INCOMPATIBLE_LOCK_FILE, FORMAT_UPGRADE_REQUIRED, INCOMPATIBLE_SYNC_FILE, FORMAT_MISMATCH }
}
