/*
 * A Realm write block that sets the calorie goal from a list of option strings. Inside the
 * transaction it updates the live user record, or inserts a fresh one when there is no such
 * record.
 */
package com.dradanor.orunningplus.function.goal

import com.dradanor.db.model.UserInfoModel
import app.log.AppHelper
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query

/**
 * Stores the calorie goal picked on the goal screen in the user's profile, or in a new profile
 * when none is stored.
 */
internal class ActivityClickListener(
    private val activity: GoalActivity,
    private val optionList: List<String>,
    private val optionIndex: Int
) : (MutableRealm) -> Unit {
    override operator fun invoke(scope: MutableRealm) = scope.run {
        // findLatest gives this write's live version of the screen's user record, and null when
        // that record no longer exists.
        val userInfo = findLatest(activity.userInfo)
        if (userInfo != null) {
            // toFloat throws on a non-numeric option.
            userInfo.caloriesGoal = optionList[optionIndex].toFloat()
        } else {
            copyToRealm(UserInfoModel().apply {
                caloriesGoal = optionList[optionIndex].toFloat()
            })
        }
        // The debug line reads back the first stored profile after the change.
        AppHelper.logDebug("useruser==" + query<UserInfoModel>().find().firstOrNull())
    }
}
