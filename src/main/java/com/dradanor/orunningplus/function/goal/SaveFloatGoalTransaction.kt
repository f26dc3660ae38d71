/*
 * Realm write block that saves the picked distance goal, parsed as a Float from
 * optionList[optionIndex]. It updates the stored user in place or inserts a new UserInfoModel
 * holding only that goal, then logs the first stored user.
 */
package com.dradanor.orunningplus.function.goal

import com.dradanor.db.model.UserInfoModel
import app.log.AppHelper
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query
import io.realm.kotlin.ext.isValid

internal class SaveFloatGoalTransaction(
        private val activity: GoalActivity,
        private val optionList: List<String>,
        private val optionIndex: Int
) : (MutableRealm) -> Unit {
    override operator fun invoke(scope: MutableRealm) = scope.run {
        //更新数据库
        if (query<UserInfoModel>().find().firstOrNull() != null &&
                activity.userInfo.isValid()
        ) {
            // findLatest maps the activity's object to this transaction's live copy. If it returns
            // null, the update is skipped.
            val userInfo = findLatest(activity.userInfo)
            userInfo?.distanceGoal = optionList[optionIndex].toFloat()
        } else {
            val userInfo = UserInfoModel().apply {
                distanceGoal = optionList[optionIndex].toFloat()
            }
            copyToRealm(userInfo)
        }
        val user = query<UserInfoModel>().find().firstOrNull()
        AppHelper.logDebug("useruser==" + user)
    }
}
