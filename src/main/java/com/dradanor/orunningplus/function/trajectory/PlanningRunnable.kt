/*
 * Runnable that, when the UI thread runs it, asks the measurement activity it holds to redraw the
 * route through refreshRoute.
 */
package com.dradanor.orunningplus.function.trajectory

/**
 * Posted to the UI thread once the measurement map is ready and its start point placed: draws the
 * first dashed leg and the distance. [kind] 0 is the only one the screens post.
 */
class PlanningRunnable(
    private val activity: AutomaticPlanningMeasurementActivity,
    private val kind: Int
) : Runnable {
    override fun run() {
        activity.refreshRoute()
    }
}
