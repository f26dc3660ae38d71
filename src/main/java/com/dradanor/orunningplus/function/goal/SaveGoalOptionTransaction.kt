package com.dradanor.orunningplus.function.goal

import com.dradanor.db.model.UserInfoModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.query
import io.realm.kotlin.ext.isValid

internal class SaveGoalOptionTransaction(
    private val activity: GoalActivity,
    private val optionList: List<String>,
    private val optionIndex: Int
) : (MutableRealm) -> Any? {
    override operator fun invoke(scope: MutableRealm): Any? = scope.run {
        // A stored user that isValid accepts is updated in place. Otherwise a UserInfoModel with the
        // same objectId is upserted, and UpdatePolicy.ALL overwrites any row with that key.
        if (query<UserInfoModel>().find().firstOrNull() != null &&
            activity.userInfo.isValid()
        ) {
            val userInfo = findLatest(activity.userInfo)
            // findLatest gives null for an object not in this realm, so nothing changes then;
            // toInt throws on a non-integer option.
            userInfo?.let { it.stepGoal = optionList[optionIndex].toInt() }
        } else {
            copyToRealm(UserInfoModel().apply {
                val userInfo = activity.userInfo
                objectId = userInfo.objectId
                stepGoal = optionList[optionIndex].toInt()
            }, UpdatePolicy.ALL)

        }
    }
}
