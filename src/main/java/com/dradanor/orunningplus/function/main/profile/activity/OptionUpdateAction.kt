/*
 * Stores a gender code on the user info inside a Realm write, editing the keyed record if any user
 * info exists or inserting one under the activity's object id.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import com.dradanor.db.model.UserInfoModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy

/**
 * op1 is written to the gender field unchanged, with no range check.
 */
class OptionUpdateAction(private val activity: UserInfoActivity, private val op1: Int) : (MutableRealm) -> Any? {

    /**
     * Write block that stores the selected gender on the user info.
     */
    override operator fun invoke(it: MutableRealm): Any? {
        val userInfo = it.query(UserInfoModel::class, "TRUEPREDICATE").find().firstOrNull()
        return if (userInfo != null) {
            val latestUserInfo = it.findLatest(activity.userInfoKey)
            latestUserInfo?.run {
                this.gender = op1
            }
        } else {
            it.copyToRealm(UserInfoModel().apply {
                this.objectId = activity.userInfoKey.objectId
                this.gender = op1
            }, UpdatePolicy.ALL)
        }
    }
}
