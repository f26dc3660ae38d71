// Part of the Realm replacement: managed state and version of a model object.
package state

import io.realm.kotlin.internal.RealmObjectHelper

object ObjectState {
    @JvmStatic
    fun isValid(obj: Any?): Boolean = RealmObjectHelper.isManaged(obj) && RealmObjectHelper.isValid(obj)

    @JvmStatic
    fun versionOf(obj: Any?): Long? = RealmObjectHelper.version(obj)
}
