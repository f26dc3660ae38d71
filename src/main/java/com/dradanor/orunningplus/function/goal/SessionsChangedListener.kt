/*
 * A Realm write block that writes the chosen hours onto the live user record, or onto a new
 * record, within this transaction.
 */
package com.dradanor.orunningplus.function.goal

import com.dradanor.db.model.UserInfoModel
import io.realm.kotlin.MutableRealm
import kotlin.jvm.internal.Ref

/**
 * Stores the sleep goal picked on the goal screen, in hours, as minutes in the user's profile
 * (8 hours is stored as 480).
 */
internal class SessionsChangedListener(
    private val activity: GoalActivity,
    private val hours: Ref.IntRef
) : (MutableRealm) -> Unit {
    override operator fun invoke(scope: MutableRealm) = scope.run {
        val userInfo = findLatest(activity.userInfo)
        if (userInfo != null) {
            userInfo.sleepGoal = hours.element * 60
        } else {
            copyToRealm(UserInfoModel().apply { sleepGoal = hours.element * 60 })
        }
        // The explicit Unit makes the block's result Unit, whichever branch ran.
        Unit
    }
}
