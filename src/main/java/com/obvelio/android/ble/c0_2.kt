/*
 * Fills the fragment's binding with the given totals and the current user's goals, then sets the
 * three ring fractions. It reads currUser and the binding when it runs, not when it is made, and
 * it touches views, so it belongs on the main thread.
 */
package com.obvelio.android.ble

import com.dradanor.orunningplus.function.main.icTodaySpecific.IcTodaySpecificFragment

/**
 * Shows a day's activity totals on the today page's step card and rings, against the user's goals:
 * [steps], [calorie] in kcal and [distance] in metres (shown in km). A null value shows as 0.
 */
class c0_2(
    private val fragment: IcTodaySpecificFragment,
    private val steps: Int,
    private val calorie: Int?,
    private val distance: Int?
) : Runnable {

    override fun run() {
        val user = fragment.currUser
        val bind = fragment.getMBind()
        val calories = calorie ?: 0
        // Whole metres become kilometres as a float: 2500 gives 2.5, shown as 2.50.
        val km = (distance ?: 0) / 1000f
        bind.tvStepCount.text = steps.toString()
        bind.tvStepTarget.text = user.stepGoal.toString()
        bind.tvCalorieCount.text = calories.toString()
        // The goal loses its fraction for display: 1999.9 shows as 1999.
        bind.tvCalorieTarget.text = user.caloriesGoal.toInt().toString()
        bind.tvDistanceCount.text = String.format("%.2f", km)
        bind.tvDistanceTarget.text = String.format("%.2f", user.distanceGoal)
        // A goal of 0 leaves its ring empty.
        bind.activityRingView.setPercent(
            if (user.stepGoal > 0) steps.toFloat() / user.stepGoal else 0f,
            if (user.caloriesGoal > 0f) calories / user.caloriesGoal else 0f,
            if (user.distanceGoal > 0f) km / user.distanceGoal else 0f
        )
    }
}
