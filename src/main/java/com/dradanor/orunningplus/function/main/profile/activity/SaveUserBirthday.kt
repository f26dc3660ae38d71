/*
 * Stores a birthday as epoch seconds on the user record inside a Realm write, updating the live
 * copy when any user record exists and otherwise inserting a new one with the activity's objectId.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import com.dradanor.db.model.UserInfoModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.query
import java.util.Date

/*
 * Save user birthday
 */
class SaveUserBirthday(
    private val activity: UserInfoActivity,
    private val date: Date,
) : (MutableRealm) -> Any? {
    override fun invoke(realm: MutableRealm): Any? = with(realm) {
        // Checks for any UserInfoModel, not the one matching activity.userInfo; if findLatest
        // finds no live copy of it, nothing is written and invoke returns null.
        if (query<UserInfoModel>().find().firstOrNull() != null) {
            findLatest(activity.userInfo)?.let {
                it.birthday = date.time / 1000
                Unit
            }
        } else {
            // UpdatePolicy.ALL makes copyToRealm update an object with the same primary key
            // instead of failing; only objectId and birthday are set on it.
            copyToRealm(UserInfoModel().apply {
                objectId = activity.userInfo.objectId
                birthday = this@SaveUserBirthday.date.time / 1000
            }, UpdatePolicy.ALL)
        }
    }
}
