/*
 * Saves the path of a picked image as the user's icon path inside a Realm write, editing the
 * stored user info when one exists or inserting a new record under the activity's object id.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import com.luck.picture.lib.entity.LocalMedia
import com.dradanor.db.model.UserInfoModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy

class AvatarPathSaveAction(
    private val activity: UserInfoActivity,
    private val local: LocalMedia,
) : (MutableRealm) -> Any? {

    /**
     * Write block that stores the picked avatar path on the user info.
     */
    override operator fun invoke(it: MutableRealm): Any? {
        // Any stored user info picks the branch, but the record edited is the one looked up by the
        // activity's key, not this query result.
        val userInfo = it.query(UserInfoModel::class, "TRUEPREDICATE").find().firstOrNull()
        return if (userInfo != null) {
            val latestUserInfo = it.findLatest(activity.userInfoKey)
            latestUserInfo?.run {
                this.iconPath = local.path
            }
        } else {
            // UpdatePolicy.ALL makes Realm update an object with the same primary key instead of
            // throwing.
            it.copyToRealm(UserInfoModel().apply {
                this.objectId = activity.userInfoKey.objectId
                this.iconPath = local.path
            }, UpdatePolicy.ALL)
        }
    }
}
