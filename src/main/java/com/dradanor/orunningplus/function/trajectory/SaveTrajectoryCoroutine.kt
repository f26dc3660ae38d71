/*
 * Saves a planned track when invoked as a suspending block in a coroutine scope; the second
 * constructor takes a continuation and ignores it.
 */
package com.dradanor.orunningplus.function.trajectory

import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean
import com.dradanor.orunningplus.utils.ResourceUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SaveTrajectoryCoroutine(private val bean: GpsAutomaticPlanningBean?) : suspend (CoroutineScope) -> Unit {
    constructor(bean: GpsAutomaticPlanningBean?, completion: Continuation<*>?) : this(bean)

    override suspend fun invoke(scope: CoroutineScope) = save()


    /**
     * Runs synchronously on whichever dispatcher calls invoke. It throws NullPointerException if
     * the bean, its latLngDataBean or its name is null, before anything is saved.
     */
    fun save() {
        val labelPoint = bean!!.labelPoint
        val labelPointName = bean.labelPointName
        val latLngDataBean = bean.latLngDataBean!!
        val pathName = bean.name!!
        val type = bean.type
        val distance = bean.distance
        val startLatLng = bean.startLatLng
        val endLatLng = bean.endLatLng
        ResourceUtils.saveTrajectory(
            labelPoint,
            labelPointName,
            latLngDataBean,
            pathName,
            type,
            distance
        )
    }

}
