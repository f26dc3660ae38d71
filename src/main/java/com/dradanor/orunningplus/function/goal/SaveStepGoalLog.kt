/*
 * Realm write block that logs a step-goal change, pairing the activity's current goal with the
 * snapshot's old goal. It returns the inserted LogModel.
 */
package com.dradanor.orunningplus.function.goal

import com.valbelia.command.CommonUtils
import com.dradanor.db.model.LogModel
import com.dradanor.db.model.UserInfoModel
import io.realm.kotlin.MutableRealm

internal class SaveStepGoalLog(
    private val userInfo: UserInfoModel?,
    private val activity: GoalActivity
) : (MutableRealm) -> LogModel {
    override operator fun invoke(scope: MutableRealm): LogModel = scope.run {
        val logModel = LogModel()
        logModel.date = CommonUtils.updateLogAndGetTime(logModel, userInfo?.name) / 1000L
        logModel.eventType = "stepGoal"
        logModel.newValue = activity.userInfo.stepGoal.toString()
        // A null snapshot gives the literal text "null" here.
        logModel.oldValue = userInfo?.stepGoal.toString()
        copyToRealm(logModel)
    }
}
