/*
 * Realm write block that stores the picked LocalMedia's path as iconPath on the latest copy of the
 * fragment's userInfo, returning null when findLatest yields none.
 */
package com.dradanor.orunningplus.function.welcome

import com.luck.picture.lib.entity.LocalMedia
import io.realm.kotlin.MutableRealm

class UserPhotoWriteBlock(
    private val fragment: UserPhotoFragment,
    private val local: LocalMedia
) : (MutableRealm) -> Unit? {
    override fun invoke(writeBlocking: MutableRealm): Unit? {
        val userModel = writeBlocking.findLatest(fragment.userInfo)
        return userModel?.run { iconPath = local.path }
    }

}
