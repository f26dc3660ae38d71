/*
 * Realm write block that logs a calories-goal change. The new value comes from the activity's
 * userInfo and the old value from the passed snapshot. It returns the inserted managed LogModel.
 */
package com.dradanor.orunningplus.function.goal

import com.valbelia.command.CommonUtils
import com.dradanor.db.model.LogModel
import com.dradanor.db.model.UserInfoModel
import io.realm.kotlin.MutableRealm

internal class SaveCaloriesGoalLog(
    private val userInfo: UserInfoModel?,
    private val activity: GoalActivity
) : (MutableRealm) -> LogModel {
    override operator fun invoke(scope: MutableRealm): LogModel = scope.run {
        val logModel = LogModel()
        logModel.date = CommonUtils.updateLogAndGetTime(logModel, userInfo?.name) / 1000L
        logModel.eventType = "caloriesGoal"
        logModel.newValue = activity.userInfo.caloriesGoal.toString()
        // A null snapshot stores the literal text "null" as oldValue.
        logModel.oldValue = userInfo?.caloriesGoal.toString()
        copyToRealm(logModel)
    }
}
