/*
 * Realm object base that keeps the reference passed to w and returns it from v;
 * DynamicMutableObject extends it.
 */
package app.dorlafen

import io.realm.kotlin.internal.l2_2
import io.realm.kotlin.internal.m2_2
import app.realm.ManagedRealmObject

open class BaseRealmObject : ManagedRealmObject, l2_2 {

    @JvmField
    var objectReference: m2_2? = null

    final override fun v(): m2_2? = objectReference

    final override fun w(reference: m2_2?) {
        objectReference = reference
    }
}
