/*
 * Realm write block that sets walkingStride on the latest copy of the fragment's userInfo to the
 * fragment's defaultStrideValue, returning null when none is found.
 */
package com.dradanor.orunningplus.function.welcome

import io.realm.kotlin.MutableRealm

class WalkStrideWriteBlock(private val fragment: WalkStrideFragment) : (MutableRealm) -> Unit? {
    override fun invoke(writeBlocking: MutableRealm): Unit? {
        val userModel = writeBlocking.findLatest(fragment.userInfo)
        return userModel?.run { walkingStride = fragment.defaultStrideValue }
    }
}
