// Part of the Realm replacement: the hash code of a model object (by its stored row when managed).
package app.melritec.ops

import io.realm.kotlin.internal.RealmObjectHelper

object ObjectHashing {
    @JvmStatic
    fun hashCodeOf(obj: Any): Int = RealmObjectHelper.realmHashCode(obj)
}
