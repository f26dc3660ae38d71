/*
 * Process-wide singleton holding one shared route and one callback. Every alias property reads and
 * writes the same backing field, so setting currentPlanningBean and then reading
 * selectedPlanningBean returns that same route. The state lasts only as long as the process, so a
 * screen recreated after the process is killed finds null.
 */
package state

import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean

/**
 * State shared by the route planner screens: the route being viewed or edited, which each screen
 * hands to the next one here instead of in the intent, and the pending permission callback.
 * The screens read the route under several names; all of them are [gpsAutomaticPlanningBean].
 */
object PermissionState {
    @JvmField
    var gpsAutomaticPlanningBean: GpsAutomaticPlanningBean? = null

    var gpsAutomaticPlanningBeanSingleton: GpsAutomaticPlanningBean?
        get() = gpsAutomaticPlanningBean
        set(value) { gpsAutomaticPlanningBean = value }

    var currentPlanningBean: GpsAutomaticPlanningBean?
        get() = gpsAutomaticPlanningBean
        set(value) { gpsAutomaticPlanningBean = value }

    var selectedPlanningBean: GpsAutomaticPlanningBean?
        get() = gpsAutomaticPlanningBean
        set(value) { gpsAutomaticPlanningBean = value }

    /** Callback of a permission request; a screen clears it before it starts a new request. */
    var callback: Runnable? = null
}
