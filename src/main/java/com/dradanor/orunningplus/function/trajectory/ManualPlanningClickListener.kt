package com.dradanor.orunningplus.function.trajectory

import android.content.Intent
import android.view.View
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.R.string as StringRes
import io.realm.RealmList
import state.PermissionState
import java.util.Date

/**
 * One listener class serves the controls of the manual route screen, and kind selects the action:
 * 0 closes the screen; the panels 2 (add), 1 (delete) and 5 (view) switch the screen's mode and
 * show that mode's control, 7 starts over; 6 adds the map centre as a route point, 3 adds a named
 * point there (AutomaticPlanningAddPointActivity), 12 and 8 take the last point back, 4 plays the
 * route back on the slider, 9 starts over, 10 closes the loop to the first point and 11 hands the
 * route to the save page.
 */
class ManualPlanningClickListener(
    val activity: TrajectoryManualPlanningActivity,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> activity.finish()
            1 -> showMode(2)
            2 -> showMode(1)
            3 -> {
                val target = activity.getCameraTarget()
                activity.pendingLatLng = target
                val route = activity.markerPositions ?: ArrayList()
                val intent = Intent(activity, AutomaticPlanningAddPointActivity::class.java)
                intent.putExtra("mLabelPoint", target)
                intent.putExtra("distanceToStart", (ResourceUtils.distanceAlongRoute(route, target) * 1000).toInt())
                activity.startTo(intent)
            }
            4 -> {
                activity.mBind.playbackLayout.visibility = View.VISIBLE
                activity.mBind.sbProgress.max = (activity.markerPositions?.size ?: 1) - 1
                activity.mBind.sbProgress.progress = 0
            }
            5 -> showMode(3)
            6 -> activity.addCurrentPoint()
            7 -> {
                showMode(1)
                activity.reset()
            }
            8, 12 -> removeLastPoint()
            9 -> activity.reset()
            10 -> closeLoop()
            11 -> saveRoute()
        }
    }

    /** 1 shows the add controls, 2 the delete control, 3 the playback slider. */
    private fun showMode(mode: Int) {
        activity.mode = mode
        activity.mBind.layoutAdd.visibility = if (mode == 1) View.VISIBLE else View.GONE
        activity.mBind.layoutAddActions.visibility = if (mode == 1) View.VISIBLE else View.GONE
        activity.mBind.layoutDelete.visibility = if (mode == 2) View.VISIBLE else View.GONE
        activity.mBind.playbackLayout.visibility = if (mode == 3) View.VISIBLE else View.GONE
    }

    /** Takes the last route point off the route, with its line flags, and redraws. */
    private fun removeLastPoint() {
        val points = activity.pointList ?: return
        if (points.isEmpty()) return
        val last = points.removeAt(points.size - 1)
        activity.trackPoints?.let { if (it.isNotEmpty()) it.removeAt(it.size - 1) }
        if (activity.undoStack.isNotEmpty() && activity.undoStack.peek() == last) {
            activity.undoStack.pop()
        }
        if (activity.polylineFlags.isNotEmpty()) activity.polylineFlags.removeAt(activity.polylineFlags.size - 1)
        if (activity.showLineList.isNotEmpty()) activity.showLineList.removeAt(activity.showLineList.size - 1)
        // markerPositions holds each position once, so a point the route still passes (the start,
        // taken back from a closed loop) keeps its place.
        if (last !in points) activity.markerPositions?.remove(last)
        activity.lastLatLng = points.lastOrNull()
        redraw()
    }

    /** Adds the first point again as the last one, so the route ends where it starts. */
    private fun closeLoop() {
        val points = activity.pointList ?: return
        if (points.size < 2) return
        val first = points[0]
        points.add(first)
        activity.trackPoints?.add(first)
        activity.undoStack.push(first)
        activity.polylineFlags.add(false)
        activity.showLineList.add(true)
        activity.lastLatLng = first
        redraw()
    }

    private fun redraw() {
        activity.clearMarkers()
        activity.polylineOverlays.forEach { it?.remove() }
        activity.polylineOverlays.clear()
        activity.redrawShowLines()
        activity.updateDashedLine()
    }

    /**
     * The drawn route and its named points as a planned route (as the search planner saves its
     * route); fewer than two points say that there is nothing to save.
     */
    private fun saveRoute() {
        val points = activity.pointList
        if (points == null || points.size < 2) {
            activity.showToast(activity.getString(StringRes.rp_seatch_error))
            return
        }
        val latLngData = RealmList<Double>()
        points.forEach {
            latLngData.add(it.latitude)
            latLngData.add(it.longitude)
        }
        val labelPoint = RealmList<Double>()
        activity.addPointPositions.forEach {
            labelPoint.add(it.latitude)
            labelPoint.add(it.longitude)
        }
        val name = activity.placeholderText
        PermissionState.gpsAutomaticPlanningBeanSingleton = GpsAutomaticPlanningBean(
            date = Date(),
            name = name,
            siteName = name,
            distance = activity.sumSegmentDistances().toInt(),
            startLatLng = RealmList(points.first().latitude, points.first().longitude),
            endLatLng = RealmList(points.last().latitude, points.last().longitude),
            latLngDataBean = latLngData,
            labelPoint = labelPoint,
            labelPointName = RealmList<String>().apply { activity.pointNames.forEach { add(it.toString()) } },
            labelPointDistance = RealmList<Int>().apply { activity.pointDistances.forEach { add(it as Int) } },
            labelPointPath = RealmList<String>().apply { activity.pointPaths.forEach { add(it.toString()) } },
            labelPointClosingTime = RealmList<String>().apply { activity.pointClosingTimes.forEach { add(it.toString()) } },
            labelPointIsClosingTime = RealmList<Int>().apply { activity.pointOpenFlags.forEach { add(it as Int) } }
        )
        activity.startTo(AutomaticPlanningSaveTrackActivity::class.java)
    }
}
