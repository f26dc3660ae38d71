/*
 * Drives several per-frame animations from one ValueAnimator update listener, choosing the work by
 * an integer type fixed at construction. Both public constructors forward to the private one, so
 * the target is stored as a KeyEvent.Callback and cast back to a concrete view or activity on
 * every frame. Type 0 updates one ring of a RippleView, types 1 to 3 move a map marker along one
 * segment of a route held by the target activity, type 4 passes the frame to the homeProgress
 * ProgressCircle, and any other type to the ProgressCircle in the progress package. The index
 * selects the ring, route segment or progress item, and every value written is stored on the
 * target.
 */
package app.animation

import android.animation.ValueAnimator
import android.view.KeyEvent
import android.view.View

import com.google.android.gms.maps.model.LatLng
import com.valbelia.command.CommonUtils
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningDetailedHistoryBinding
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningSearchFirstBinding
import com.dradanor.orunningplus.databinding.ActivityTrajectoryManualPlanningBinding
import com.dradanor.orunningplus.function.contact.sos.RippleView
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningDetailedHistoryPointActivity
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningSearchFirstActivity
import com.dradanor.orunningplus.function.trajectory.TrajectoryManualPlanningActivity
import com.dradanor.orunningplus.view.homeProgress.ProgressCircle

import tools.ToolsHolder

/**
 * The target must be the class that matches the type, because onAnimationUpdate casts it on every
 * frame and a mismatch throws ClassCastException.
 */
class AnimationDispatcher private constructor(
    private val type: Int,
    private val index: Int,
    private val target: KeyEvent.Callback
    )  : ValueAnimator.AnimatorUpdateListener {

    /**
     * Takes a View, which implements KeyEvent.Callback, so ripple and progress views can be passed
     * directly.
     */
    constructor(index: Int, view: View, type: Int) : this(type, index, view)

    /**
     * Takes any KeyEvent.Callback, which lets an Activity be the target for the route types. The
     * argument order differs from the View overload.
     */
    constructor(callback: KeyEvent.Callback, index: Int, type: Int) : this(type, index, callback)

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            0-> (target as RippleView).apply {
                // Alpha falls as the animated value rises: at 0.25 the ring gets (1 - 0.25) * 255
                // = 191, and at 1 it is fully transparent. The animator must produce Float values
                // for this cast.
                alphaList[index] = ((1 - animation.animatedValue as Float) * 255).toInt()
                // Radius grows from zero to half the view width, so a 100 px wide view at value
                // 0.5 gives 25 px.
                radiusList[index] = width / 2f * (animation.animatedValue as Float)
                // The lists are only read when drawing, so the view must redraw to show the new
                // ring.
                invalidate()
            }
            // Types 1 to 3 move the marker between two consecutive route points and show its coordinates
            1-> (target as AutomaticPlanningDetailedHistoryPointActivity).apply {
                // Uses the interpolated fraction rather than animatedValue, so the marker position
                // does not depend on the animator's value range.
                val value = animation.animatedFraction
                val startLatLng = points[index]
                val endLatLng = points[index + 1]
                // Linear interpolation: with start latitude 10, end latitude 20 and fraction 0.3
                // the point is at 13.
                val point = LatLng(
                    (endLatLng.latitude - startLatLng.latitude) * value + startLatLng.latitude,
                    (endLatLng.longitude - startLatLng.longitude) * value + startLatLng.longitude
                )
                // When marker is null, only the text fields and currentPoint change.
                marker?.setPosition(point)
                // Coordinates are converted to Float and shown with the six-decimal pattern.
                getMBind().tvLatitude.text =
                    "" + CommonUtils.formatNumber(ToolsHolder.formatFloat(point.latitude.toFloat(), "0.000000"))
                getMBind().tvLongitude.text =
                    "" + CommonUtils.formatNumber(ToolsHolder.formatFloat(point.longitude.toFloat(), "0.000000"))
                // Stores this frame's position on the activity.
                currentPoint = point
            }
            2->(target as AutomaticPlanningSearchFirstActivity).apply {
                // Here points is nullable and asserted non-null. index + 1 must also be valid, so
                // index runs over segments, one fewer than the number of points.
                val newPoint = points!![index]
                val nextPoint = points!![index + 1]
                val value = animation.animatedFraction
                val point = LatLng(
                    (nextPoint.latitude - newPoint.latitude) * value + newPoint.latitude,
                    (nextPoint.longitude - newPoint.longitude) * value + newPoint.longitude
                )
                marker?.setPosition(point)
                getMBind().tvLatitude.text =
                    "" + CommonUtils.formatNumber(ToolsHolder.formatFloat(point.latitude.toFloat(), "0.000000"))
                getMBind().tvLongitude.text =
                    "" + CommonUtils.formatNumber(ToolsHolder.formatFloat(point.longitude.toFloat(), "0.000000"))
                currentPoint = point
            }
            // Same interpolation and display as types 1 and 2, applied to the manual planning
            // screen.
            3->(target as TrajectoryManualPlanningActivity).apply {
                val newPoint = points!![index]
                val nextPoint = points!![index + 1]
                val value = animation.animatedFraction
                val point = LatLng(
                    (nextPoint.latitude - newPoint.latitude) * value + newPoint.latitude,
                    (nextPoint.longitude - newPoint.longitude) * value + newPoint.longitude
                )
                marker?.setPosition(point)
                getMBind().tvLatitude.text =
                    "" + CommonUtils.formatNumber(ToolsHolder.formatFloat(point.latitude.toFloat(), "0.000000"))
                getMBind().tvLongitude.text =
                    "" + CommonUtils.formatNumber(ToolsHolder.formatFloat(point.longitude.toFloat(), "0.000000"))
                currentPoint = point
            }
            // Passes index and animator to the static onProgressUpdate of the homeProgress
            // ProgressCircle, which does the drawing work.
            4->(target as ProgressCircle).apply {
                ProgressCircle.onProgressUpdate(index, this, animation)
            }
            else -> com.dradanor.orunningplus.view.progress.ProgressCircle.onProgressUpdate(
                index,
                target as com.dradanor.orunningplus.view.progress.ProgressCircle,
                animation
            )
        }
    }
}
