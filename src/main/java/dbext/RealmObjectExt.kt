package dbext

/**
 * True when obj is stored in an open Realm, false for an unmanaged copy.
 */
fun isManaged(obj: Any?): Boolean = peldavan.RealmUtils.isManaged(obj)
