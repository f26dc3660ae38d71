package com.dradanor.orunningplus.function.trajectory

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean
import com.dradanor.orunningplus.function.plan.InitializeRunningActivity
import com.dradanor.orunningplus.function.plan.IntroductoryRunningPlanActivity
import com.dradanor.orunningplus.function.plan.detail.PlanDetailActivity
import com.dradanor.orunningplus.function.strava.StravaResponeActivity
import com.dradanor.orunningplus.idle
import com.dradanor.orunningplus.manager.AlarmStorage
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.views
import com.dradanor.orunningplus.view.traView.TrajectoryView
import com.vicpin.krealmextensions.queryAll
import com.vicpin.krealmextensions.save
import constants.DownloadDirs
import io.realm.RealmList
import java.io.File
import java.util.Calendar
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import state.PermissionState

/** Stored routes, running plans and Strava's screen, as the user does them. */
@RunWith(RobolectricTestRunner::class)
class RoutesPlansJobsTest {
    /** Lays the list out tall enough for all its rows, then reads the views of that id. */
    private fun rows(list: View, id: Int): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 20000)
        return views(list).filter { it.id == id && it.visibility == View.VISIBLE }
    }

    private fun texts(list: View, id: Int) = rows(list, id).map { (it as TextView).text.toString() }

    // A route saved with "send to the watch" writes the file the watch is sent; opened from the
    // my-tracks list, its page sends it again from the download menu, and its delete takes it off the list.
    @Test
    fun storedRouteIsSentToTheWatchAndDeleted() {
        PermissionState.gpsAutomaticPlanningBeanSingleton = GpsAutomaticPlanningBean(
            date = Date(), name = "Harbour", siteName = "Harbour", distance = 2100,
            startLatLng = RealmList(22.54, 114.05), endLatLng = RealmList(22.56, 114.07),
            latLngDataBean = RealmList(22.54, 114.05, 22.55, 114.06, 22.56, 114.07)
        )
        val save = Robolectric.buildActivity(AutomaticPlanningSaveTrackActivity::class.java).setup().get()
        save.mBind.etName.setText("Harbour loop")
        save.mBind.llConfirm.performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive)!!.performClick()
        val sent = File(DownloadDirs.dirGPS, "Harbour loop.bin")
        for (i in 0 until 50) if (sent.length() == 0L) { Thread.sleep(100); idle() }
        assertTrue("the route file for the watch was not written", sent.length() > 0)
        sent.delete()

        val list = Robolectric.buildActivity(TrajectoryPlanningDetailsActivity::class.java).setup()
        idle()
        assertEquals(listOf("Harbour loop"), texts(list.get().mBind.h, R.id.tv_my_track_name))
        rows(list.get().mBind.h, R.id.ll_track_automatic).single().performClick()
        val page = Robolectric.buildActivity(AutomaticPlanningDetailedHistoryPointActivity::class.java, shadowOf(list.get()).nextStartedActivity).setup().get()
        idle()
        assertEquals("Harbour loop", page.mBind.tvTitle.text.toString())

        page.mBind.ivDownload.performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.transfer_watch))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive)!!.performClick()
        for (i in 0 until 50) if (sent.length() == 0L) { Thread.sleep(100); idle() }
        assertTrue("the route page did not send the route", sent.length() > 0)

        list.pause()
        page.mBind.ivDelete.performClick()
        idle()
        assertTrue(page.isFinishing)
        list.resume()
        idle()
        assertEquals(emptyList<String>(), GpsAutomaticPlanningBean().queryAll().map { it.name })
        assertEquals(View.VISIBLE, list.get().mBind.f.visibility) // the list's "no routes" view
    }

    // The beginner plan set up for two weekdays opens the plan page with four weeks of two runs,
    // and its detail page lists 28 days, 8 of them runs.
    @Test
    fun runningPlanIsSetUpAndShownByWeek() {
        val setup = Robolectric.buildActivity(InitializeRunningActivity::class.java, Intent().putExtra("TodayDataType", 0)).setup().get()
        idle()
        setup.mBind.tvMonday.performClick()
        setup.mBind.tvThursday.performClick()
        setup.mBind.btnConfirm.performClick()
        var started: Intent? = null
        for (i in 0 until 50) if (started == null) { Thread.sleep(100); idle(); started = shadowOf(setup).nextStartedActivity }
        assertEquals(IntroductoryRunningPlanActivity::class.java.name, started!!.component!!.className)

        val plan = Robolectric.buildActivity(IntroductoryRunningPlanActivity::class.java, started).setup().get()
        idle()
        assertEquals(listOf("0/2", "0/2", "0/2", "0/2"), listOf(plan.mBind.tvWeekOneCount, plan.mBind.tvWeekTwoCount,
            plan.mBind.tvWeekThreeCount, plan.mBind.tvWeekFourCount).map { it.text.toString() })

        val detail = Robolectric.buildActivity(PlanDetailActivity::class.java).setup().get()
        idle()
        val days = texts(detail.mBind.rvPlanDetail, R.id.tv_plan_content)
        assertEquals(28, days.size)
        assertEquals(8, days.count { it == detail.getString(R.string.plan_run_distance).format(1) })
    }

    // A run on the beginner plan's one chosen weekday, Monday, is a done day of the plan page when it passes the
    // plan's 1 km: 1 of the plan's 4 days, so 25%; a shorter one leaves it at 0%.
    @Test
    fun runOnThePlansWeekdayCountsAsDone() {
        val setup = Robolectric.buildActivity(InitializeRunningActivity::class.java, Intent().putExtra("TodayDataType", 0)).setup().get()
        idle()
        setup.mBind.tvMonday.performClick()
        setup.mBind.btnConfirm.performClick()
        var started: Intent? = null
        for (i in 0 until 50) if (started == null) { Thread.sleep(100); idle(); started = shadowOf(setup).nextStartedActivity }
        // Runs at 10:00 on the plan's first Monday (today, or the coming one): 0.5 km, then 2 km more.
        val monday = Calendar.getInstance().apply {
            while (get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) add(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.HOUR_OF_DAY, 10)
        }.time
        AlarmStorage.saveSportRecord(monday, 2, 300, 700, 0.5f, 30f)
        val short = Robolectric.buildActivity(IntroductoryRunningPlanActivity::class.java, started).setup().get()
        idle()
        assertEquals("0%", short.mBind.tvPlanPercent.text.toString())

        AlarmStorage.saveSportRecord(monday, 2, 900, 2600, 2f, 120f)
        val plan = Robolectric.buildActivity(IntroductoryRunningPlanActivity::class.java, started).setup().get()
        idle()
        assertEquals("25%", plan.mBind.tvPlanPercent.text.toString())
    }

    // Strava's screen, unconnected, sends the user to Strava's authorization page, which comes
    // back to it; with the token it stored it shows itself connected and its button closes it.
    @Test
    fun stravaScreenAuthorizesAndShowsTheStoredToken() {
        PreferenceStore.putAny("", "STRAVA_TOKEN")
        val screen = Robolectric.buildActivity(StravaResponeActivity::class.java).setup().get()
        idle()
        assertEquals(screen.getString(R.string.strava_bind), screen.mBind.tvStravaState.text.toString())
        screen.mBind.btnStravaBind.performClick()
        val page = shadowOf(screen).nextStartedActivity.data!!
        assertEquals("www.strava.com", page.host)
        val back = Uri.parse(page.getQueryParameter("redirect_uri"))
        val handler = screen.packageManager.resolveActivity(Intent(Intent.ACTION_VIEW, back), 0)!!
        assertEquals(StravaResponeActivity::class.java.name, handler.activityInfo.name)

        PreferenceStore.putAny("Bearer abc", "STRAVA_TOKEN")
        val bound = Robolectric.buildActivity(StravaResponeActivity::class.java).setup().get()
        idle()
        assertEquals(bound.getString(R.string.strava_bound), bound.mBind.tvStravaState.text.toString())
        bound.mBind.btnStravaBind.performClick()
        assertTrue(bound.isFinishing)
    }

    // The my-tracks list scrolled to its end: the last track, saved without points, draws no outline
    // in a row reused from a track that had one.
    @Test
    fun trackWithoutPointsDrawsNoOutlineOnAReusedRow() {
        for (i in 1..6) GpsAutomaticPlanningBean(gpsIndex = i, date = Date(), name = "T$i",
            latLngDataBean = if (i > 1) RealmList(22.54, 114.05, 22.56, 114.07) else null).save()
        val list = Robolectric.buildActivity(TrajectoryPlanningDetailsActivity::class.java).setup().get().mBind.h
        idle()
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 300)
        repeat(30) { list.scrollBy(0, 50) }
        val row = list.findViewHolderForAdapterPosition(5)!!.itemView
        assertEquals("T1", row.findViewById<TextView>(R.id.tv_my_track_name)!!.text.toString())
        val drawn = TrajectoryView::class.java.getDeclaredField("locations").apply { isAccessible = true }
        assertEquals(emptyList<Any>(), drawn.get(row.findViewById<View>(R.id.tv_location_my_track)))
    }
}
