/*
 * Moves the onboarding pager of GoalsFragment one page back or forward and stores nothing; any
 * action other than 0, not only 1, counts as next.
 */
package com.dradanor.orunningplus.function.welcome.goal

import android.view.View

/**
 * The two buttons of the goal step: action 0 goes back, anything else goes on to the goal pages.
 */
class ActivityClickListener(
    @JvmField val fragment: GoalsFragment,
    @JvmField val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> fragment.showWelecomPrevious()
            else -> fragment.showWelecomNext()
        }
    }
}
