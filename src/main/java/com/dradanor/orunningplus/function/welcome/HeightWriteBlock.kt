/*
 * Realm write block that copies the fragment's heightCm onto the latest copy of its userInfo,
 * returning null when userInfo is null or findLatest finds none.
 */
package com.dradanor.orunningplus.function.welcome

import io.realm.kotlin.MutableRealm

class HeightWriteBlock(private val fragment: HeightFragment) : (MutableRealm) -> Unit? {
    override fun invoke(writeBlocking: MutableRealm): Unit? {
        val userModel = writeBlocking.findLatest(fragment.userInfo ?: return null)
        return userModel?.run { height = fragment.heightCm }
    }
}
