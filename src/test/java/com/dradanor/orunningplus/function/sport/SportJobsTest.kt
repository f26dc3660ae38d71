package com.dradanor.orunningplus.function.sport

import android.Manifest
import com.dradanor.orunningplus.connectStandInWatch
import com.dradanor.orunningplus.function.sportPush.SportPushActivity
import com.dradanor.orunningplus.idle
import com.dradanor.orunningplus.manager.SaveFirmwareInfo
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.settle
import com.dradanor.orunningplus.utils.AppDataSyncHelper
import com.dradanor.orunningplus.utils.SportResourceUtils
import com.dradanor.orunningplus.views
import com.sun.net.httpserver.HttpServer
import constants.DownloadDirs
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import java.net.InetSocketAddress
import com.dradanor.orunningplus.function.calender.CalenderActivity
import com.dradanor.orunningplus.function.main.startSport.MotionSettingsActivity
import com.dradanor.orunningplus.function.main.startSport.SportSelectModelActivity
import com.dradanor.orunningplus.manager.SaveSportLapsBlock
import com.dradanor.oplayerlibrary.bean.OneLapBean
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView
import org.greenrobot.eventbus.EventBus
import event.EventMessage
import org.robolectric.shadows.ShadowDialog
import android.content.Intent
import android.location.Location
import android.os.SystemClock
import android.speech.tts.TextToSpeech
import android.view.MotionEvent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ble.BleCommandSender
import app.log.AppHelper
import app.melritec.ops.AppUtils
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.function.details.sportDetails.SportDetailsActivity
import com.dradanor.orunningplus.function.main.MainActivity
import com.dradanor.orunningplus.function.main.sport.PushData2Activity
import com.dradanor.orunningplus.function.web.WebViewActivity
import com.dradanor.orunningplus.function.main.sport.SportFragment
import com.dradanor.orunningplus.function.main.startSport.GpsSportActivity
import com.dradanor.orunningplus.function.main.startSport.ManagerSportActivity
import com.dradanor.orunningplus.function.main.startSport.StartSportContainerFragment
import com.dradanor.orunningplus.function.main.startSport.StartSportFragment
import com.dradanor.orunningplus.function.sportPush.SportPushSeatActivity
import com.dradanor.orunningplus.function.sportStatistics.SportStatisticsActivity
import com.dradanor.orunningplus.function.sportStatistics.week.WeekStatisFragment
import com.dradanor.orunningplus.manager.AlarmStorage
import com.dradanor.orunningplus.manager.CrpBleDevice
import com.dradanor.orunningplus.manager.CrpDeviceCallback
import com.crrepa.ble.conn.bean.CRPMovementHeartRateInfo
import com.dradanor.orunningplus.utils.PreferenceStore
import com.google.android.gms.location.LocationResult
import java.time.Duration
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech

/** Sport records, starting a sport, sport details and sport modes. */
@RunWith(RobolectricTestRunner::class)
class SportJobsTest {
    /** Lets the app's IO coroutines finish and the main looper run what they post back. */
    /** The sport records tab of the main screen once its records have loaded. */
    private fun sportTab(main: MainActivity): SportFragment {
        main.mBind.bnvMain.findViewById<View>(R.id.tab_history)!!.performClick()
        idle()
        val page = main.supportFragmentManager.fragments.filterIsInstance<SportFragment>().single()
        settle { page.sportItems.isNotEmpty() }
        val list = page.mBind.rvSportsData
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 4000)
        return page
    }

    private fun connectFundo() {
        connectStandInWatch("C0:11:22:33:44:03", "DEVICE_FUNDO", "Fundo Watch")
        PreferenceStore.putAny(false, "IS_FIRST")
    }

    // A sport record stored as the watch sync stores it is listed on the sport records tab; tapping it
    // opens its details with its distance and time.
    @Test
    fun syncedSportIsListedAndDetailed() {
        connectFundo()
        val start = Date(System.currentTimeMillis() - 60 * 1000L)
        AlarmStorage.saveSportRecord(start, 2, 1845, 4100, 5.25f, 310f, 0, 0, 0)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val page = sportTab(main)
        val list = page.mBind.rvSportsData
        val times = views(list).filter { it.id == R.id.tv_sport_time }.map { (it as TextView).text.toString() }
        assertEquals(listOf(AppUtils.formatDurationSeconds(1845)), times)

        // Its statistics icon: this week's count takes the record in.
        while (shadowOf(main).nextStartedActivity != null) Unit // what the main screen started on its own
        page.mBind.ivStatistics.performClick()
        val stats = Robolectric.buildActivity(SportStatisticsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        idle()
        val week = stats.supportFragmentManager.fragments.filterIsInstance<WeekStatisFragment>().first()
        assertEquals("1", week.mBind.tvTotalCount.text.toString())

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val open = Robolectric.buildActivity(PushData2Activity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val details = Robolectric.buildActivity(SportDetailsActivity::class.java, shadowOf(open).nextStartedActivity).setup().get()
        idle()
        assertEquals("5.25", details.mBind.tvDistance.text.toString())
        assertEquals(AppUtils.formatDurationSeconds(1845), details.mBind.tvDuration.text.toString())
    }

    // The sport statistics screen recreated (the phone turned) comes back with its week, month and year pages,
    // each still counting the run of its own period.
    @Test
    fun sportStatisticsRecreatedKeepsItsPages() {
        connectFundo()
        AlarmStorage.saveSportRecord(Date(System.currentTimeMillis() - 60 * 1000L), 2, 1845, 4100, 5.25f, 310f, 0, 0, 0)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val page = sportTab(main)
        while (shadowOf(main).nextStartedActivity != null) Unit
        page.mBind.ivStatistics.performClick()
        val controller = Robolectric.buildActivity(SportStatisticsActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        idle()

        val pages = controller.recreate().get().supportFragmentManager.fragments.filterIsInstance<WeekStatisFragment>()
        idle()
        val monthDays = java.util.Calendar.getInstance().getActualMaximum(java.util.Calendar.DAY_OF_MONTH)
        assertEquals(listOf(7, monthDays, 12), pages.map { it.mBind.bcSportStatis.data.entryCount })
        assertEquals(listOf("1", "1", "1"), pages.map { it.mBind.tvTotalCount.text.toString() })
    }

    // Of the workouts a CRP watch reports, one after a workout of no length is still stored and listed on the
    // sport records tab, and its details give the highest and lowest of the heart rates taken during it.
    @Test
    fun crpWorkoutAfterAnEmptyOneIsListedWithItsHeartRates() {
        connectStandInWatch("C0:11:22:33:44:09", "DEVICE_CRP", "CRP Watch")
        PreferenceStore.putAny(false, "IS_FIRST")
        PreferenceStore.put(true, "device_support_hr")
        val start = todayMillis() - 2 * 60 * 60 * 1000L
        listOf(90, 140, 70).forEachIndexed { i, hr -> AlarmStorage.saveHeartRate(hr, Date(start + (i + 1) * 5 * 60 * 1000L)) }
        fun workout(from: Long, seconds: Int) = CRPMovementHeartRateInfo().apply {
            mapOf("startTime" to from, "endTime" to from + seconds * 1000L, "validTime" to seconds, "steps" to 2400,
                "distance" to 3000, "calories" to 200, "type" to 2)
                .forEach { (name, value) -> javaClass.getDeclaredField(name).apply { isAccessible = true }.set(this, value) }
        }
        // As the watch's heart-rate listener hands over its workout list.
        CrpDeviceCallback(CrpBleDevice.getInstance()).onMovementMeasureResult(listOf(workout(start - 60 * 60 * 1000L, 0), workout(start, 1200)))

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val list = sportTab(main).mBind.rvSportsData
        assertEquals(listOf(AppUtils.formatDurationSeconds(1200)), views(list).filter { it.id == R.id.tv_sport_time }.map { (it as TextView).text.toString() })
        while (shadowOf(main).nextStartedActivity != null) Unit // what the main screen started on its own
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val open = Robolectric.buildActivity(PushData2Activity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val details = Robolectric.buildActivity(SportDetailsActivity::class.java, shadowOf(open).nextStartedActivity).setup().get()
        idle()
        assertTrue(details.mBind.tvMaxHeartRate.text.toString().startsWith("140 "))
        assertTrue(details.mBind.tvMinHeartRate.text.toString().startsWith("70 "))
    }

    // A GPS run started as the start-sport page starts it counts down, records the fixes its location source
    // hands it, and when held to stop is saved, shown in its details and listed on the sport records tab.
    @Test
    fun gpsSportIsSavedAndListed() {
        connectFundo()
        val intent = Intent(RuntimeEnvironment.getApplication(), GpsSportActivity::class.java).putExtra("model", 2)
        val gps = Robolectric.buildActivity(GpsSportActivity::class.java, intent).setup().get()
        // The speech engine reports itself ready, as Android's does once bound (the test host's never does).
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).onInitListener.onInit(TextToSpeech.SUCCESS)
        repeat(3) { settle { gps.mBind.sportLayout.controlPanel.visibility == View.VISIBLE } } // the spoken countdown
        assertEquals(View.VISIBLE, gps.mBind.sportLayout.controlPanel.visibility)

        // Three fixes about 300 m apart, as the fused location client delivers them.
        val fixes = (0..2).map { i ->
            Location("fused").apply { latitude = 48.0 + i * 0.0027; longitude = 11.0; time = System.currentTimeMillis() + i * 60000L; speed = 3f }
        }
        gps.locationCallback.onLocationResult(LocationResult.create(fixes))
        idle()
        val shown = gps.mBind.sportDataLayout.tvDistance.text.toString()
        assertEquals(0.6f, shown.toFloat(), 0.02f)

        // Held until the ring fills.
        val t = SystemClock.uptimeMillis()
        gps.mBind.sportLayout.ivStop.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertTrue(gps.isFinishing)
        val details = Robolectric.buildActivity(SportDetailsActivity::class.java, shadowOf(gps).nextStartedActivity).setup().get()
        idle()
        assertEquals(shown, details.mBind.tvDistance.text.toString())

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        assertTrue(sportTab(main).sportItems.any { it.model == 2 && kotlin.math.abs(it.distance - shown.toFloat()) < 0.01f })
    }

    /** The sport manager with running tapped off the page's sports, then saved. */
    private fun runningDroppedInTheSportManager(): ManagerSportActivity {
        val manager = Robolectric.buildActivity(ManagerSportActivity::class.java).setup().get()
        idle()
        val selected = manager.mBind.b
        selected.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        selected.layout(0, 0, 1000, 2000)
        selected.findViewHolderForAdapterPosition(1)!!.itemView.performClick() // running
        manager.mBind.e.performClick() // save
        return manager
    }

    // The start-sport page's sport manager drops the tapped sport from the page's sports and stores the rest.
    @Test
    fun managedSportsAreStored() {
        val manager = runningDroppedInTheSportManager()
        assertTrue(manager.isFinishing)
        assertEquals("1:6:4:5", PreferenceStore.getString("SPORT_MODEL", ""))
    }

    // The sports kept in the sport manager are the start-sport page's sports on the app's next starts.
    @Test
    fun managedSportsStayOnTheStartSportPage() {
        PreferenceStore.putAny(false, "IS_FIRST")
        runningDroppedInTheSportManager()

        repeat(2) {
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            idle()
            main.mBind.bnvMain.findViewById<View>(R.id.tab_sport)!!.performClick()
            idle()
            val page = main.supportFragmentManager.fragments.filterIsInstance<StartSportContainerFragment>().single()
                .childFragmentManager.fragments.filterIsInstance<StartSportFragment>().single()
            assertEquals(listOf(1, 6, 4, 5, 100), page.sportTypeBeans.map { it.type })
        }
    }

    // Last month picked on the sport records tab is the only month marked, and its walk shows its
    // time, after this month's record shown by its duration alone.
    @Test
    fun pickedMonthAloneIsMarkedAndItsRecordShowsItsTime() {
        connectFundo()
        AlarmStorage.saveSportRecord(Date(System.currentTimeMillis() - 60 * 1000L), 2, 600, 0, 0f, 0f, 0, 0, 0)
        val lastMonth = java.util.Calendar.getInstance().apply { add(java.util.Calendar.MONTH, -1) }.time
        AlarmStorage.saveSportRecord(lastMonth, 2, 1845, 4100, 5.25f, 310f, 0, 0, 0)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val page = sportTab(main)
        val list = page.mBind.rvSportsData
        val months = page.mBind.rvMonth
        months.measure(View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        months.layout(0, 0, 20000, 200)
        months.findViewHolderForAdapterPosition(18)!!.itemView.performClick() // last month
        settle { page.sportItems.any { it.distance == 5.25f } }
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 4000)
        val times = views(list).filter { it.id == R.id.tv_sport_time && it.visibility == View.VISIBLE }.map { (it as TextView).text.toString() }
        assertEquals(listOf(AppUtils.formatDurationSeconds(1845)), times)
        months.measure(View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        months.layout(0, 0, 20000, 200)
        assertEquals(1, views(months).count { it.id == R.id.view_line && it.visibility == View.VISIBLE })
    }

    // The sport modes screen of a bound Oplayer watch asks the watch which sports sit in its seats.
    @Test
    fun sportSeatsAreAskedOfTheWatch() {
        // The stand-in watch answers no frame: each goes out after the one before it timed out.
        connectStandInWatch("C0:11:22:33:44:04", "DEVICE_OPLAYER", "Oplayer Watch", Duration.ofSeconds(13))
        val sent = AppHelper.getBluetoothManager().sentFrames
        sent.clear()

        Robolectric.buildActivity(SportPushSeatActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        val query = BleCommandSender.getInstance().buildCommand(2.toByte(), (-92).toByte())
        assertTrue(sent.any { it.contentEquals(query) })
    }

    /** A GPS sport started with this intent, its spoken countdown over. */
    private fun startGpsSport(intent: Intent): GpsSportActivity {
        val gps = Robolectric.buildActivity(GpsSportActivity::class.java, intent).setup().get()
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).onInitListener.onInit(TextToSpeech.SUCCESS)
        repeat(3) { settle { gps.mBind.sportLayout.controlPanel.visibility == View.VISIBLE } }
        return gps
    }

    /** Fixes about 300 m apart from the given one on, as the fused location client delivers them. */
    private fun fixes(from: Int, count: Int) = LocationResult.create((from until from + count).map { i ->
        Location("fused").apply { latitude = 48.0 + i * 0.0027; longitude = 11.0; time = System.currentTimeMillis() + i * 60000L; speed = 3f }
    })

    // The sport picked on the sport choice screen, once location is allowed, starts the GPS sport with that
    // sport's model, as the start-sport page starts it.
    @Test
    fun pickedSportStartsTheGpsSport() {
        connectFundo()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val select = Robolectric.buildActivity(SportSelectModelActivity::class.java).setup().get()
        idle()
        val list = select.mBind.a
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 4000)
        list.findViewHolderForAdapterPosition(3)!!.itemView.performClick() // cycling, with GPS
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive)!!.performClick()
        idle()
        val started = shadowOf(select).nextStartedActivity
        assertEquals(GpsSportActivity::class.java.name, started.component!!.className)
        assertEquals(6, started.getIntExtra("model", 0))
        assertTrue(started.getBooleanExtra("select_gps", false))
        val gps = startGpsSport(started)
        gps.locationCallback.onLocationResult(fixes(0, 3))
        idle()
        assertEquals(0.6f, gps.mBind.sportDataLayout.tvDistance.text.toString().toFloat(), 0.02f)
    }

    // The voice report step picked on the sport settings screen is stored, shown, and used by the GPS sport,
    // which speaks the distance at every half kilometre.
    @Test
    fun voiceStepSettingIsUsedByTheGpsSport() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MotionSettingsActivity::class.java).putExtra("SETTINGS_TYPE", 0)
        val settings = Robolectric.buildActivity(MotionSettingsActivity::class.java, intent).setup().get()
        settings.mBind.layoutVoiceBroadcast.llRepeatDistance.performClick()
        val content = settings.window.decorView.findViewById<ViewGroup>(android.R.id.content)!!
        views(content).filterIsInstance<MyWheelView>().first { it.visibility == View.VISIBLE }.setCurrentItem(0) // 0.5
        views(content).filterIsInstance<TextView>().first { it.text == settings.getString(R.string.ok) }.performClick()
        val unit = settings.getString(R.string.kmdistanceunit)
        assertEquals("0.5 $unit", settings.mBind.layoutVoiceBroadcast.tvRepeatDistance.text.toString())

        connectFundo()
        val gps = startGpsSport(Intent(RuntimeEnvironment.getApplication(), GpsSportActivity::class.java).putExtra("model", 2))
        gps.locationCallback.onLocationResult(fixes(0, 3)) // 0.6 km: past the first half kilometre
        idle()
        assertEquals(gps.mBind.sportDataLayout.tvDistance.text.toString() + " " + unit, shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText)
    }

    // The laps a watch reported for a sport are listed on its details page, each with its own lap time.
    @Test
    fun sportLapsAreListedOnItsDetails() {
        val sport = AlarmStorage.saveSportRecord(Date(System.currentTimeMillis() - 60 * 60 * 1000L), 2, 910, 2400, 3.0f, 200f, 0, 0, 0)
        com.bumptech.glide.d.s.writeBlocking(SaveSportLapsBlock(listOf(OneLapBean(0, 1, 300), OneLapBean(0, 2, 610)), sport, sport.mac, sport.week))
        EventBus.getDefault().postSticky(EventMessage("SPORT_DATE", sport))
        val details = Robolectric.buildActivity(SportDetailsActivity::class.java).setup().get()
        idle()
        val laps = details.mBind.llLaps.rvLaps
        laps.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        laps.layout(0, 0, 1000, 4000)
        assertEquals(listOf("5'00\"", "5'10\""), views(laps).filter { it.id == R.id.tv_number_turns_pace_last_time }.map { (it as TextView).text.toString() })
    }

    // The Strava button of a sport's details, when Strava does not renew the stored login, opens Strava's
    // login page again.
    @Test
    fun stravaUploadWhoseLoginIsNotRenewedAsksForTheLoginAgain() {
        PreferenceStore.putAny("Bearer old", "STRAVA_TOKEN")
        PreferenceStore.putAny("revoked", "REFRESH_TOKEN")
        val sport = AlarmStorage.saveSportRecord(Date(System.currentTimeMillis() - 60 * 60 * 1000L), 2, 910, 2400, 3.0f, 200f, 0, 0, 0)
        EventBus.getDefault().postSticky(EventMessage("SPORT_DATE", sport))
        val details = Robolectric.buildActivity(SportDetailsActivity::class.java).setup().get()
        idle()
        while (shadowOf(details).nextStartedActivity != null) Unit // what the screen started on its own
        details.mBind.ivStrava.performClick()
        repeat(4) { settle { shadowOf(details).peekNextStartedActivity() != null } } // Strava's answer, or a network timeout
        val login = shadowOf(details).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, login?.component?.className)
        assertTrue(login.getStringExtra(DownloadDirs.EXTRA_URL)!!.startsWith("https://www.strava.com/oauth/"))
    }

    // Pausing a GPS sport stops its clock and shows the restart button; restarting goes on from the paused time.
    @Test
    fun gpsSportPausesAndGoesOn() {
        connectFundo()
        val gps = startGpsSport(Intent(RuntimeEnvironment.getApplication(), GpsSportActivity::class.java).putExtra("model", 2))
        settle { gps.sportTime >= 1 }
        gps.mBind.sportLayout.ivPause.performClick()
        val paused = gps.sportTime
        Thread.sleep(1500)
        idle()
        assertEquals(paused, gps.sportTime)
        assertEquals(View.VISIBLE, gps.mBind.sportLayout.ivRestart.visibility)
        gps.mBind.sportLayout.ivRestart.performClick()
        settle { gps.sportTime > paused }
        assertEquals(paused + 1, gps.sportTime)
    }

    // The calendar opened with the today page's day shows it, and the day tapped goes back to the today page
    // in the form it reads.
    @Test
    fun calendarHandsBackTheTappedDay() {
        val today = Date()
        val intent = Intent(RuntimeEnvironment.getApplication(), CalenderActivity::class.java).putExtra("SELECT_DATE", AppUtils.formatDateDmy(today))
        val calendar = Robolectric.buildActivity(CalenderActivity::class.java, intent).setup().get()
        assertEquals(AppUtils.formatDateDmy(today), calendar.mBind.tvSelectDate.text.toString())
        views(calendar.mBind.calendarView).filterIsInstance<TextView>().first { it.text == "10" }.performClick()
        assertTrue(calendar.isFinishing)
        assertEquals(CalenderActivity.RESULT_SELECTED, shadowOf(calendar).resultCode)
        val tenth = java.util.Calendar.getInstance().apply { set(java.util.Calendar.DAY_OF_MONTH, 10) }.time
        assertEquals(AppUtils.formatDate("yyyy-MM-dd", tenth), shadowOf(calendar).resultIntent.getStringExtra("SELECT_DATE"))
    }

    // The sport modes screen of a ZH watch lists the sport modes server's modes; the one picked is downloaded
    // and pushed to the watch, which ends the screen with the success tip.
    @Test
    fun pickedSportModeIsDownloadedAndPushed() {
        connectStandInWatch("C0:11:22:33:44:05", "DEVICE_ZH", "ZH Watch", Duration.ofMillis(500))
        // The firmware reply's platform code (100 takes sport files) and the address the main screen reads then.
        com.bumptech.glide.d.s.writeBlocking(SaveFirmwareInfo(UserDataRepository.sharedInstance.getDeviceInfo(), 100, 1, "1.0"))
        SportResourceUtils.sportModeUrl = AppDataSyncHelper.getRemoteConfig("getSportModeURL_url")
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        })
        val file = ByteArray(300) { it.toByte() }
        val base = "http://127.0.0.1:8080/sport/yoga"
        val list = """{"format":"1","data":[{"id":"7","label":"Yoga","dialPreviewPath":"$base.png","filePath":"$base.bin"}]}"""
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 8080), 0).apply {
            createContext("/") { ex ->
                val body = if (ex.requestURI.path.endsWith(".bin")) file else list.toByteArray()
                ex.sendResponseHeaders(200, body.size.toLong())
                ex.responseBody.use { it.write(body) }
            }
            start()
        }
        try {
            val push = Robolectric.buildActivity(SportPushActivity::class.java).setup().get()
            settle { push.zdSportPushAdapter!!.data.isNotEmpty() }
            val grid = push.mBind.gridSportList
            grid.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
            grid.layout(0, 0, 1000, 2000)
            assertEquals(listOf("Yoga"), views(grid).filter { it.id == R.id.sport_name_tv }.map { (it as TextView).text.toString() })

            grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            push.mBind.safeBtn.performClick()
            settle { push.isFinishing }
            assertTrue(DownloadDirs.dirGPS.walk().any { it.isFile && it.readBytes().contentEquals(file) })
            assertTrue(push.isFinishing)
            assertEquals(push.getString(R.string.sports_push_success), ShadowToast.getTextOfLatestToast())
        } finally {
            server.stop(0)
        }
    }

    // With no address of its own in the remote config, the sport push screen of a MelriTec watch lists
    // the sports of the app's server list.
    @Test
    fun melriTecSportPushListsTheServersSports() {
        connectStandInWatch("C0:11:22:33:44:06", "DEVICE_MELRITEC", "MelriTec Watch")
        val list = """{"data":[{"sportUiType":1,"iconUrl":"http://127.0.0.1:8080/sport/run.png","binUrl":"http://127.0.0.1:8080/sport/run.bin"}]}"""
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 8080), 0).apply {
            createContext("/getSportBinList") { ex ->
                ex.sendResponseHeaders(200, list.length.toLong())
                ex.responseBody.use { it.write(list.toByteArray()) }
            }
            start()
        }
        try {
            val push = Robolectric.buildActivity(SportPushActivity::class.java).setup().get()
            settle { push.sportPushAdapter != null }
            assertEquals(listOf(1), push.sportPushAdapter!!.data.map { it.sportUiType })
        } finally {
            server.stop(0)
        }
    }
}
