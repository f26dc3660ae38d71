/*
 * Drives two screens against one database: the save-route screen writes through its confirm button
 * and its dialog, and listedTracks builds a new my-tracks screen on each call, so every read comes
 * from storage. Between the two reads every handle is released, so the app's onCreate opens the
 * database anew.
 */
package com.dradanor.orunningplus.data

import android.view.View
import android.widget.TextView
import com.dradanor.db.model.NotificationModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningSaveTrackActivity
import com.dradanor.orunningplus.function.trajectory.TrajectoryPlanningDetailsActivity
import com.dradanor.orunningplus.idle
import com.dradanor.orunningplus.views
import io.realm.Realm
import io.realm.RealmList
import io.realm.kotlin.ext.query
import java.util.Date
import notification.NotificationPackages
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import state.PermissionState

/**
 * A route that the save-route screen saves into the keyed database (oplayer.realm) is listed by the
 * my-tracks screen, and still is after the database is closed and the app's start opens it again
 * with its key and migration; the start's notification list is seeded once.
 */
@RunWith(RobolectricTestRunner::class)
class KeyedDatabaseRestartTest {
    /** The track names the my-tracks screen lists. */
    private fun listedTracks(): List<String> {
        val activity = Robolectric.buildActivity(TrajectoryPlanningDetailsActivity::class.java).setup().get()
        idle()
        // Row texts come from every view under mBind.h that carries the track-name id.
        return views(activity.mBind.h).filter { it.id == R.id.tv_my_track_name }.map { (it as TextView).text.toString() }
    }

    @Test
    fun savedRouteIsListedAndSurvivesARestart() {
        val route = GpsAutomaticPlanningBean(
            date = Date(), name = "Riverside Park", siteName = "Riverside Park", distance = 1570,
            startLatLng = RealmList(22.54, 114.05), endLatLng = RealmList(22.55, 114.06),
            latLngDataBean = RealmList(22.54, 114.05, 22.55, 114.06)
        )
        // The planning screen leaves its route here before it opens the save-route screen.
        PermissionState.gpsAutomaticPlanningBeanSingleton = route
        // The screen is created after the route is left above; buildActivity must come second.
        val save = Robolectric.buildActivity(AutomaticPlanningSaveTrackActivity::class.java).setup().get()
        // The typed name, not the route's own name, is what the list is expected to show.
        save.mBind.etName.setText("Riverside")
        save.mBind.llConfirm.performClick()
        idle()
        // The send-to-watch dialog's cancel button stores the route without sending it.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.negtive)!!.performClick()
        idle()
        // Exactly one row: the route was stored once.
        assertEquals(listOf("Riverside"), listedTracks())

        // Closes every open instance of the keyed database, then runs the app's start again.
        val app = RuntimeEnvironment.getApplication() as OSportApplication
        val config = Realm.getDefaultConfiguration()!!
        // getDefaultInstance adds one reference on this thread, which getLocalInstanceCount then
        // counts too; closing that many times brings this thread to zero. For example, if the
        // screens left 2 open, the count is 3 and there are 3 closes.
        Realm.getDefaultInstance().apply { repeat(Realm.getLocalInstanceCount(config)) { close() } }
        // A global count above zero means another thread still holds the database, so reopening it
        // would not be a fresh start.
        check(Realm.getGlobalInstanceCount(config) == 0) { "the keyed database is still open" }
        // onCreate runs on the same Application object, so ProvidersShadow treats it as a restart
        // and keeps the stored data.
        app.onCreate()
        idle()
        assertEquals(listOf("Riverside"), listedTracks())
        // TRUEPREDICATE matches every NotificationModel, so the count equals the seed list's size
        // only if the second start didn't add the list again.
        assertEquals(NotificationPackages.list.size, com.bumptech.glide.d.s.query<NotificationModel>("TRUEPREDICATE").find().size)
    }
}
