/*
 * Two unrelated static helpers: a Realm copy and a check of a location request priority.
 */
package com.google.crypto.tink.internal

import io.realm.kotlin.MutableRealm
import io.realm.kotlin.types.BaseRealmObject

/**
 * Small helpers the app calls by this short name.
 */
object u_2 {

    /**
     * Copies an unmanaged object into the Realm of the running write and returns the stored one.
     */
    @JvmStatic
    fun <T : BaseRealmObject> o(realm: MutableRealm, instance: T): T {
        // Must run inside a write transaction; the returned managed copy, not the argument, is the
        // object that is stored.
        return realm.copyToRealm(instance)
    }

    /**
     * Checks a location request priority: high accuracy (100), balanced (102), low power (104)
     * or passive (105).
     */
    @JvmStatic
    fun X(priority: Int) {
        // Any other value, such as 101, throws IllegalArgumentException with this message.
        require(priority == 100 || priority == 102 || priority == 104 || priority == 105) {
            "priority $priority must be a Priority.PRIORITY_* constant"
        }
    }
}
