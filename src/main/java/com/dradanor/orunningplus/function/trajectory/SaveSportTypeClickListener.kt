/*
 * Click listener for the route sport type screen that reports a choice over EventBus and then
 * closes the screen.
 */
package com.dradanor.orunningplus.function.trajectory

import android.view.View
import event.EventMessage
import org.greenrobot.eventbus.EventBus

/**
 * One listener for the sport type screen of a route, chosen by type: 0 and 1 close it, 2 to 5
 * pick running, cycling, walking or driving (route types 0 to 3), tell the save screen and close.
 */
class SaveSportTypeClickListener(
    val activity: AutomaticPlanningSaveSportTypeActivity,
    val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0, 1 -> activity.finish()
            else -> {
                // The posted value is type minus 2, so type 3 sends 1, cycling; every branch
                // closes the screen.
                EventBus.getDefault().post(EventMessage("end_type_gps_saved_sport_type", type - 2))
                activity.finish()
            }
        }
    }
}
