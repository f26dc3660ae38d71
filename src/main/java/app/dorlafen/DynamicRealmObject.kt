/*
 * Dynamic mutable Realm object with its own reference field instead of extending BaseRealmObject;
 * w stores it and v returns it.
 */
package app.dorlafen

import io.realm.kotlin.dynamic.DynamicMutableRealmObject
import io.realm.kotlin.internal.l2_2
import io.realm.kotlin.internal.m2_2

class DynamicRealmObject : l2_2, DynamicMutableRealmObject {
    @JvmField
    var objectReference: m2_2? = null

    override fun v(): m2_2? = objectReference

    override fun w(reference: m2_2?) {
        objectReference = reference
    }
}
