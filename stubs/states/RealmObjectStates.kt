// Part of the Realm replacement: managed state and version of a model object.
package states

import io.realm.kotlin.internal.RealmObjectHelper

object RealmObjectStates {
    @JvmStatic
    fun isManaged(obj: Any?): Boolean = RealmObjectHelper.isManaged(obj)

    @JvmStatic
    fun versionOf(obj: Any?): Long? = RealmObjectHelper.version(obj)
}
