package com.dradanor.orunningplus.function.plan

import android.Manifest
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.TextView
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.connectStandInWatch
import com.dradanor.orunningplus.function.main.MainActivity
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.WatchSettingsActivity
import com.dradanor.orunningplus.function.main.startSport.StartSportContainerFragment
import com.dradanor.orunningplus.function.main.startSport.StartSportFragment
import com.dradanor.orunningplus.function.plan.detail.PlanDetailActivity
import com.dradanor.orunningplus.function.sportPush.SportPushActivity
import com.dradanor.orunningplus.idle
import com.dradanor.orunningplus.manager.AlarmStorage
import com.dradanor.orunningplus.settle
import com.dradanor.orunningplus.utils.AppDataSyncHelper
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.utils.SportResourceUtils
import com.dradanor.orunningplus.views
import com.google.android.material.internal.NavigationMenuItemView
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.Calendar
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

/** A running plan from the sport tab and its menu, and sport modes to a ZH watch. */
@RunWith(RobolectricTestRunner::class)
class PlanSportModeJobsTest {
    /** Lays the view out tall enough for all its rows. */
    private fun laidOut(root: View): View {
        // Both specs are EXACTLY, so the size does not depend on the screen Robolectric gives;
        // 20000 px of height leaves room for every row of a list to be laid out and found.
        root.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1000, 20000)
        return root
    }

    /**
     * The sport tab's StartSportFragment sits in StartSportContainerFragment's child fragment
     * manager, so it is looked up two levels down; single() fails the test if either level holds
     * none or more than one.
     */
    private fun sportPage(main: MainActivity): StartSportFragment =
        main.supportFragmentManager.fragments.filterIsInstance<StartSportContainerFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<StartSportFragment>().single()

    /** Opens the plan menu from its icon and taps the item of that id. */
    private fun planMenu(page: StartSportFragment, item: Int) {
        // Tapping the icon shows bottomNavView, and the assert checks that before any menu item is
        // looked for.
        page.mBind.addSportImage.performClick()
        assertEquals(View.VISIBLE, page.mBind.bottomNavView.visibility)
        // The menu's NavigationMenuItemView rows are searched only after the page root is laid
        // out; single throws if no row, or more than one, carries the id.
        views(laidOut(page.mBind.root)).filterIsInstance<NavigationMenuItemView>().single { it.itemData.itemId == item }.performClick()
        idle()
    }

    // The plan tab of the sport tab sets up a beginner plan on Monday, Wednesday and Friday; its menu shows
    // those days on the plan, opens the plan settings (reminders and run days) and ends the plan.
    @Test
    fun planFromTheSportTabMarksItsDaysAndItsMenuWorks() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        PreferenceStore.putAny(false, "IS_FIRST")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        main.mBind.bnvMain.findViewById<View>(R.id.tab_sport)!!.performClick()
        idle()
        var page = sportPage(main)
        val tabs = laidOut(page.mBind.rvSportModel) as androidx.recyclerview.widget.RecyclerView
        // The plan tab is the last item of rvSportModel; laying the list out first gives that
        // position a view holder, since findViewHolderForAdapterPosition would otherwise return
        // null.
        tabs.findViewHolderForAdapterPosition(tabs.adapter!!.itemCount - 1)!!.itemView.performClick() // the plan tab
        assertEquals(View.VISIBLE, page.mBind.rlPlan.visibility) // the plans to pick from
        // Drains what was started so far, so the next nextStartedActivity read is the one the
        // beginner tile starts.
        while (shadowOf(main).nextStartedActivity != null) Unit
        page.mBind.rlBeginnerTitle1km.performClick()

        val setup = Robolectric.buildActivity(InitializeRunningActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        idle()
        setup.mBind.tvMonday.performClick()
        setup.mBind.tvWednesday.performClick()
        setup.mBind.tvFriday.performClick()
        setup.mBind.btnConfirm.performClick()
        var started: Intent? = null
        // Polls up to 50 times, 100 ms apart (about 5 s), pumping the looper each round, because
        // the confirm does not start the next screen within the click itself.
        for (i in 0 until 50) if (started == null) { Thread.sleep(100); idle(); started = shadowOf(setup).nextStartedActivity }
        assertEquals(IntroductoryRunningPlanActivity::class.java.name, started!!.component!!.className)

        // The sport tab, rebuilt for the new plan, shows the plan menu's icon.
        page = sportPage(main)
        assertEquals(View.VISIBLE, page.mBind.addSportImage.visibility)
        planMenu(page, R.id.tab_plan_view_plan)
        val detail = Robolectric.buildActivity(PlanDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        idle()
        // plan_run_distance is a format string; format(1) gives the content text of a 1 km run
        // row, the run of the beginner 1 km plan picked above.
        val run = detail.getString(R.string.plan_run_distance).format(1)
        // Each content view's parent is taken as its row, so the weekday label is read from the
        // same row as the run text.
        val rows = views(laidOut(detail.mBind.rvPlanDetail)).filter { it.id == R.id.tv_plan_content }.map { it.parent as View }
        val runDays = rows.filter { row -> row.findViewById<TextView>(R.id.tv_plan_content)!!.text.toString() == run }
            .map { it.findViewById<TextView>(R.id.tv_week_string)!!.text.toString() }
        // Twelve rows carry the run text, three chosen days times four, and their weekday labels
        // must be exactly Monday, Wednesday and Friday.
        assertEquals(12, runDays.size)
        assertEquals(listOf(R.string.reminders_repeat_mon, R.string.reminders_repeat_wed, R.string.reminders_repeat_fri).map { detail.getString(it) }.toSet(), runDays.toSet())

        planMenu(page, R.id.tab_plan_settings)
        val settings = Robolectric.buildActivity(PlanSettingsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        idle()
        assertEquals(listOf(R.string.reminder, R.string.plan_running_day, R.string.rp_send_to_watch).map { settings.getString(it) },
            listOf(settings.mBind.reminderLabelText, settings.mBind.planLabelText, settings.mBind.switchLabelText).map { it.text.toString() })
        settings.mBind.planLayout.performClick()
        // nextStartedActivity removes what it returns, so each check sees only the screen its own
        // click started.
        assertEquals(PlanSettingChangeDaysActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
        settings.mBind.entryLayout.performClick()
        assertEquals(PlanSettingRemindersActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)

        planMenu(page, R.id.tab_plan_end_plan)
        // Ending the plan asks for confirmation; the dialog's positive button carries it out.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive)!!.performClick()
        idle()
        // The default passed is true, so this passes only if initialize_plan is stored as false,
        // not merely removed.
        assertFalse(PreferenceStore.getBoolean("initialize_plan", true))
        // After the end, the plan picker shows again and the beginner plan's block is hidden.
        assertEquals(View.VISIBLE, page.mBind.rlPlan.visibility)
        assertEquals(View.GONE, page.mBind.rlPlanBeginner.visibility)
    }

    // The sport tab's month line sums this month's walks only: a 5 km walk of last month is left out.
    @Test
    fun sportTabsMonthLineSumsThisMonthsWalks() {
        // Moves today back one calendar month, e.g. the 15th of one month becomes the 15th of the
        // month before.
        val lastMonth = Calendar.getInstance().apply { add(Calendar.MONTH, -1) }.time
        AlarmStorage.saveSportRecord(lastMonth, 1, 3600, 6000, 5f, 300f)
        // Only this record falls in the current month, so the line reads 3.0 km; counting last
        // month's record too would give 8.0.
        AlarmStorage.saveSportRecord(Date(), 1, 1800, 4000, 3f, 180f)
        PreferenceStore.putAny(false, "IS_FIRST")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        main.mBind.bnvMain.findViewById<View>(R.id.tab_sport)!!.performClick()
        idle()
        // The expected line is the "this month" text, a space, the walk text, then the sum and the
        // km unit.
        val walking = listOf(R.string.gpssport_thismonth, R.string.sport_type_walk).joinToString(" ") { main.getString(it) }
        assertEquals("$walking 3.0 ${main.getString(R.string.kmdistanceunit)}", sportPage(main).mBind.E.text.toString())
    }

    // Watch settings' sport modes of a ZH watch, which reports its device info on connecting, list the sport
    // modes server's modes; the one picked is downloaded and pushed to the watch.
    @Test
    fun zhWatchListsAndTakesTheServersSportModes() {
        connectStandInWatch("C0:11:22:33:44:15", "DEVICE_ZH", "ZH Watch")
        // The push screen fetches its mode list from the URL read here from the remote config
        // under that key.
        SportResourceUtils.sportModeUrl = AppDataSyncHelper.getRemoteConfig("getSportModeURL_url")
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        // The active network is reported as Wi-Fi before the push screen is opened.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        })
        val base = "http://127.0.0.1:8080/sport/run"
        val list = """{"format":"1","data":[{"id":"3","label":"Trail run","dialPreviewPath":"$base.png","filePath":"$base.bin"}]}"""
        // The local server answers every path: a path ending in .bin gets 200 bytes 0..199, any
        // other gets the JSON list, whose one mode points its preview and file back at this
        // server. The fixed port 8080 must be free for the test to run.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 8080), 0).apply {
            createContext("/") { ex ->
                val body = if (ex.requestURI.path.endsWith(".bin")) ByteArray(200) { it.toByte() } else list.toByteArray()
                ex.sendResponseHeaders(200, body.size.toLong())
                ex.responseBody.use { it.write(body) }
            }
            start()
        }
        try {
            val watch = Robolectric.buildActivity(WatchSettingsActivity::class.java).setup().get()
            idle()
            // The watch reported platform 100, so its settings offer the sport push.
            assertEquals(View.VISIBLE, watch.mBind.rlSportPush.visibility)
            watch.mBind.rlSportPush.performClick()
            val push = Robolectric.buildActivity(SportPushActivity::class.java, shadowOf(watch).nextStartedActivity).setup().get()
            // Waits until the adapter holds the modes fetched from the server.
            settle { push.zdSportPushAdapter!!.data.isNotEmpty() }
            val grid = laidOut(push.mBind.gridSportList) as androidx.recyclerview.widget.RecyclerView
            assertEquals(listOf("Trail run"), views(grid).filter { it.id == R.id.sport_name_tv }.map { (it as TextView).text.toString() })

            grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            push.mBind.safeBtn.performClick()
            // Waits until the push screen finishes, then the latest toast must be the success
            // text.
            settle { push.isFinishing }
            assertEquals(push.getString(R.string.sports_push_success), ShadowToast.getTextOfLatestToast())
        } finally {
            // Runs even when an assert fails, stopping the server at once so port 8080 is
            // released.
            server.stop(0)
        }
    }
}
