/*
 * Each invoke calls the static SettingsPresenter.startClassIfConnected with the given activity,
 * GoalActivity and the flag false.
 */
package com.dradanor.orunningplus.function.main.settings.mvp

import androidx.fragment.app.FragmentActivity
import com.dradanor.orunningplus.function.goal.GoalActivity

/**
 * Daily goal row: opens the goal screen.
 */
class DailyGoalOpener(private val activity: FragmentActivity, private val presenter: SettingsPresenter) : Function0<Unit> {
    override fun invoke() {
        SettingsPresenter.startClassIfConnected(activity, GoalActivity::class.java, false)
    }
}
