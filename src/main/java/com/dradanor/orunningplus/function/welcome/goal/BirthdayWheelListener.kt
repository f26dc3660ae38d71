/*
 * Only updates the fragment's calorieGoal; the next button's listener saves the value later.
 */
package com.dradanor.orunningplus.function.welcome.goal

import com.dradanor.orunningplus.view.wheelView.listener.OnItemSelectedListener

/**
 * Calorie wheel of the calorie goal step: keeps the picked entry of the list the wheel shows as the
 * fragment's goal. The action number names the wheel; the step has only this one.
 */
class BirthdayWheelListener(
    @JvmField val fragment: GoalsCaloricesFragment,
    @JvmField val list: List<String>,
    @JvmField val action: Int
) : OnItemSelectedListener {
    override fun onItemSelected(index: Int) {
        // Each entry must parse as a float, e.g. "500" gives 500.0; otherwise toFloat throws a
        // NumberFormatException.
        fragment.calorieGoal = list[index].toFloat()
    }
}
