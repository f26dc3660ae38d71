/*
 * A Realm write block that builds a LogModel for a sleep-goal edit, stores it and returns the
 * managed copy. The caller passes the profile as it was before the edit, so the old and new values
 * can differ.
 */
package com.dradanor.orunningplus.function.goal

import com.valbelia.command.CommonUtils
import com.dradanor.db.model.LogModel
import com.dradanor.db.model.UserInfoModel
import io.realm.kotlin.MutableRealm

/**
 * Logs a sleep goal change: the old value from the snapshot passed in, the new one from the
 * activity.
 */
internal class SaveSleepGoalLog(
    private val userInfo: UserInfoModel?,
    private val activity: GoalActivity
) : (MutableRealm) -> LogModel {
    override operator fun invoke(scope: MutableRealm): LogModel = scope.run {
        val logModel = LogModel()
        // Milliseconds divided by 1000 gives seconds.
        logModel.date = CommonUtils.updateLogAndGetTime(logModel, userInfo?.name) / 1000L
        logModel.eventType = "sleepGoal"
        logModel.newValue = activity.userInfo.sleepGoal.toString()
        // With no snapshot, userInfo?.sleepGoal is null, and the string "null" is stored.
        logModel.oldValue = userInfo?.sleepGoal.toString()
        copyToRealm(logModel)
    }
}
