/*
 * Writes a new name onto the user record inside a Realm write, editing the live copy if any user
 * record exists, else inserting one.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import com.dradanor.db.model.UserInfoModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.query

/*
 * Save user name
 */
class SaveUserName(
    private val activity: UserInfoActivity,
    private val username: String,
) : (MutableRealm) -> Any? {
    override fun invoke(realm: MutableRealm): Any? = with(realm) {
        // The result is Unit after an update and null when activity.userInfo has no live copy.
        if (query<UserInfoModel>().find().firstOrNull() != null) {
            findLatest(activity.userInfo)?.let {
                it.name = username
                Unit
            }
        } else {
            // The inserted object carries only objectId and name; other fields keep their
            // defaults.
            copyToRealm(UserInfoModel().apply {
                objectId = activity.userInfo.objectId
                name = this@SaveUserName.username
            }, UpdatePolicy.ALL)
        }
    }
}
