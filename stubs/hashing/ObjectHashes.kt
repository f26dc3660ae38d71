// Part of the Realm replacement: the hash code of a model object (by its stored row when managed).
package hashing

import io.realm.kotlin.internal.RealmObjectHelper

object ObjectHashes {
    @JvmStatic
    fun hashCodeOf(obj: Any): Int = RealmObjectHelper.realmHashCode(obj)
}
