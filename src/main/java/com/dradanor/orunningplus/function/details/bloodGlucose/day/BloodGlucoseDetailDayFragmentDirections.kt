/*
 * Builds the navigation action from the blood glucose day page to the customize page. Callers only
 * get the NavDirections interface, through the companion factory, since the outer constructor and
 * the action class are private.
 */
package com.dradanor.orunningplus.function.details.bloodGlucose.day

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dradanor.orunningplus.R

/**
 * The navigation directions that Safe Args generates for the blood-glucose day page: the action to the customize
 * page, carrying the day's timestamp and the data type.
 */
class BloodGlucoseDetailDayFragmentDirections private constructor() {
    private data class ActionBloodGlucoseDetailFragmentToCustomizeDetailFragment(
        val time: Long,
        val type: Int
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_bloodGlucoseDetailFragment_to_customizeDetailFragment

        /**
         * Arguments are keyed "time" and "type", and the receiving page has to read the same keys.
         */
        override fun getArguments(): Bundle = Bundle().apply {
            putLong("time", time)
            putInt("type", type)
        }
    }

    companion object {
        fun actionBloodGlucoseDetailFragmentToCustomizeDetailFragment(time: Long, type: Int): NavDirections =
            ActionBloodGlucoseDetailFragmentToCustomizeDetailFragment(time, type)
    }
}
