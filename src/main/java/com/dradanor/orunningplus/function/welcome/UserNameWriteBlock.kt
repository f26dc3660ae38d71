/*
 * Realm write block that stores the fragment's userName, converted with toString(), as the name of
 * the latest copy of its userInfo, returning null when none is found.
 */
package com.dradanor.orunningplus.function.welcome

import io.realm.kotlin.MutableRealm

class UserNameWriteBlock(private val fragment: UserNameFragment) : (MutableRealm) -> Unit? {
    override fun invoke(writeBlocking: MutableRealm): Unit? {
        val userModel = writeBlocking.findLatest(fragment.userInfo)
        val name = fragment.userName.toString()
        return userModel?.run { this.name = name }
    }
}
