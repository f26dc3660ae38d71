/*
 * Realm write block that stores a weight already converted by the caller, such as
 * WeightClickListener's kilogram value, on the latest copy of the fragment's userInfo.
 */
package com.dradanor.orunningplus.function.welcome

import io.realm.kotlin.MutableRealm

class WeightWriteBlock(private val fragment: WeightFragment, private val weightFloat: Float) : (MutableRealm) -> Unit? {
    override fun invoke(writeBlocking: MutableRealm): Unit? {
        val userModel = writeBlocking.findLatest(fragment.userInfo)
        return userModel?.run { weight = weightFloat }
    }
}
