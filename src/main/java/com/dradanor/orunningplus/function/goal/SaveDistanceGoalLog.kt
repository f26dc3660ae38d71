/*
 * Realm write block that logs a distance-goal change. It takes the new value from the activity's
 * userInfo and the old value from the passed snapshot, then returns the inserted LogModel.
 */
package com.dradanor.orunningplus.function.goal

import com.valbelia.command.CommonUtils
import com.dradanor.db.model.LogModel
import com.dradanor.db.model.UserInfoModel
import io.realm.kotlin.MutableRealm

internal class SaveDistanceGoalLog(
    private val userInfo: UserInfoModel?,
    private val activity: GoalActivity
) : (MutableRealm) -> LogModel {
    override operator fun invoke(scope: MutableRealm): LogModel = scope.run {
        val logModel = LogModel()
        // Integer division by 1000 drops the remainder, so 123456 becomes 123.
        logModel.date = CommonUtils.updateLogAndGetTime(logModel, userInfo?.name) / 1000L
        logModel.eventType = "distanceGoal"
        logModel.newValue = activity.userInfo.distanceGoal.toString()
        logModel.oldValue = userInfo?.distanceGoal.toString()
        copyToRealm(logModel)
    }
}
