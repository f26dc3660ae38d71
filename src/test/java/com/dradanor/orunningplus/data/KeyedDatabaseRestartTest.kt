package com.dradanor.orunningplus.data

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dradanor.db.model.NotificationModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningDetailedHistoryPointActivity
import com.dradanor.orunningplus.function.trajectory.TrajectoryPlanningDetailsActivity
import event.EventMessage
import io.realm.Realm
import io.realm.RealmList
import io.realm.kotlin.ext.query
import java.time.Duration
import java.util.Date
import notification.NotificationPackages
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import state.PermissionState

/**
 * A route that the route page saves into the keyed database (oplayer.realm) is listed by the
 * my-tracks screen, and still is after the database is closed and the app's start opens it again
 * with its key and migration; the start's notification list is seeded once.
 */
@RunWith(RobolectricTestRunner::class)
class KeyedDatabaseRestartTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The track names the my-tracks screen lists. */
    private fun listedTracks(): List<String> {
        val activity = Robolectric.buildActivity(TrajectoryPlanningDetailsActivity::class.java).setup().get()
        idle()
        // The layout's placeholder views take the whole window, so the list is laid out on its own.
        val list = activity.mBind.h.apply { measure(exactly(1080), exactly(1920)); layout(0, 0, 1080, 1920) }
        return views(list).filter { it.id == R.id.tv_my_track_name }.map { (it as TextView).text.toString() }
    }

    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

    @Test
    fun savedRouteIsListedAndSurvivesARestart() {
        val route = GpsAutomaticPlanningBean(
            date = Date(), name = "Riverside", siteName = "Riverside", distance = 1570,
            startLatLng = RealmList(22.54, 114.05), endLatLng = RealmList(22.55, 114.06),
            latLngDataBean = RealmList(22.54, 114.05, 22.55, 114.06)
        )
        // A row of the list leaves its route here before it opens the route page.
        PermissionState.gpsAutomaticPlanningBean = route
        Robolectric.buildActivity(AutomaticPlanningDetailedHistoryPointActivity::class.java).setup()
        idle()
        // The waypoint editor sends the edited route back; the route page stores it.
        EventBus.getDefault().post(EventMessage("update_type_manual_planning_points", route))
        idle()
        assertEquals(listOf("Riverside"), listedTracks())

        // Closes every open instance of the keyed database, then runs the app's start again.
        val app = RuntimeEnvironment.getApplication() as OSportApplication
        val config = Realm.getDefaultConfiguration()!!
        Realm.getDefaultInstance().apply { repeat(Realm.getLocalInstanceCount(config)) { close() } }
        check(Realm.getGlobalInstanceCount(config) == 0) { "the keyed database is still open" }
        app.onCreate()
        idle()
        assertEquals(listOf("Riverside"), listedTracks())
        assertEquals(NotificationPackages.list.size, com.bumptech.glide.d.s.query<NotificationModel>("TRUEPREDICATE").find().size)
    }
}
