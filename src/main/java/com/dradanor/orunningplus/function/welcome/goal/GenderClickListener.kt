/*
 * Commits the distance goal when the next button is used, in km as MusicController leaves it.
 * Until then the wheels only change the fragment field.
 */
package com.dradanor.orunningplus.function.welcome.goal

import android.view.View
import app.log.AppHelper

/**
 * Next and back buttons of the distance goal step: action 0 stores the goal in the profile, sends
 * the profile to the watch and moves on; anything else goes back.
 */
class GenderClickListener(
    @JvmField val fragment: GoalsDistanceFragment,
    @JvmField val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val userInfo = fragment.userInfo
                val distanceGoal = fragment.distanceGoal
                com.bumptech.glide.d.s.writeBlocking {
                    // A null from findLatest skips the assignment through ?., but the save and the
                    // page move below still happen.
                    findLatest(userInfo)?.distanceGoal = distanceGoal
                }
                AppHelper.logDebug("mUser==$userInfo")
                AppHelper.getDeviceManager().saveUserInfo(userInfo, true)
                fragment.showWelecomNext()
            }
            else -> fragment.showWelecomPrevious()
        }
    }
}
