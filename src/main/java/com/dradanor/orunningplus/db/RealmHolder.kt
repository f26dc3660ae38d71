/*
 * Reads the Realm from field s of d on each access and holds no reference of its own.
 */
package com.dradanor.orunningplus.db

import io.realm.kotlin.Realm

/**
 * Hands out the app's open Realm.
 */
object RealmHolder {
    val realm: Realm
        get() = com.bumptech.glide.d.s
}
