/*
 * Realm write block that sets runningStride on the latest copy of the fragment's userInfo to the
 * fragment's stride, returning null when findLatest finds none.
 */
package com.dradanor.orunningplus.function.welcome

import io.realm.kotlin.MutableRealm

class RunStrideWriteBlock(private val fragment: RunStrideFragment) : (MutableRealm) -> Unit? {
    override fun invoke(writeBlocking: MutableRealm): Unit? {
        val userModel = writeBlocking.findLatest(fragment.userInfo)
        return userModel?.run { runningStride = fragment.stride }
    }
}
