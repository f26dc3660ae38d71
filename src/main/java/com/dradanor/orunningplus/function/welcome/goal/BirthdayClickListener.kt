/*
 * Commits the calorie goal held by GoalsCaloricesFragment when the next button is used. The wheel
 * listener only updates the fragment field, so nothing reaches the profile before this tap.
 */
package com.dradanor.orunningplus.function.welcome.goal

import android.view.View
import app.log.AppHelper

/**
 * Next and back buttons of the calorie goal step: action 0 stores the goal in the profile, sends
 * the profile to the watch and moves on; anything else goes back.
 */
class BirthdayClickListener(
    @JvmField val fragment: GoalsCaloricesFragment,
    @JvmField val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val userInfo = fragment.userInfo
                val calorieGoal = fragment.calorieGoal
                com.bumptech.glide.d.s.writeBlocking {
                    // findLatest can give null, and then ?. skips the assignment, yet the profile
                    // is still saved and the page still moves on.
                    findLatest(userInfo)?.caloriesGoal = calorieGoal
                }
                AppHelper.logDebug("mUser==$userInfo")
                AppHelper.getDeviceManager().saveUserInfo(userInfo, true)
                fragment.showWelecomNext()
            }
            else -> fragment.showWelecomPrevious()
        }
    }
}
