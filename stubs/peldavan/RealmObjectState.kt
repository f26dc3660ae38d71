// Part of the Realm replacement: managed state and version of a model object.
package peldavan

import io.realm.kotlin.internal.RealmObjectHelper

object RealmObjectState {
    @JvmStatic
    fun isValid(obj: Any?): Boolean = RealmObjectHelper.isManaged(obj) && RealmObjectHelper.isValid(obj)

    @JvmStatic
    fun version(obj: Any?): Long? = RealmObjectHelper.version(obj)
}
