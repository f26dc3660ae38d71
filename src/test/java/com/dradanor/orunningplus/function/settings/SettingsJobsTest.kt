package com.dradanor.orunningplus.function.settings

import android.Manifest
import android.location.Location
import android.location.LocationManager
import com.dradanor.orunningplus.idle
import com.dradanor.orunningplus.views
import com.dradanor.orunningplus.texts
import org.robolectric.RuntimeEnvironment
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.WorkProgressUpdater
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.manager.SyncAgpsWorker
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.UUID
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import app.log.AppHelper
import android.os.PowerManager
import android.provider.Settings
import androidx.recyclerview.widget.RecyclerView
import com.dradanor.orunningplus.function.display.DisplaySetActivity
import com.dradanor.orunningplus.function.help.HelpActivity
import com.dradanor.orunningplus.function.help.suggestion.GiveSuggestionActivity
import com.dradanor.orunningplus.function.key.KeyCheckActivity
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.ApplicationBackgroundSettingActivity
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.LawSettingsActivity
import com.dradanor.orunningplus.function.pointer.PointerFirstActivity
import com.dradanor.orunningplus.function.settingdevice.SettingDeviceActivity
import com.dradanor.orunningplus.function.shield.ShieldActivity
import com.dradanor.orunningplus.function.web.WebViewActivity
import com.dradanor.orunningplus.utils.ColorUtils
import constants.DownloadDirs
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.connectStandInWatch
import com.dradanor.orunningplus.function.diagnostics.DiagnosticsActivity
import com.dradanor.orunningplus.function.diagnosticsSetting.DiagnosticsSettingActivity
import com.dradanor.orunningplus.function.goal.GoalActivity
import com.dradanor.orunningplus.function.help.feedback.FeedBackActivity
import com.dradanor.orunningplus.function.language.LanguageSetActivity
import com.dradanor.orunningplus.function.main.MainActivity
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.VibrationActivity
import com.dradanor.orunningplus.function.main.profile.activity.UserInfoActivity
import com.dradanor.orunningplus.function.pointer.PointerActivity
import com.dradanor.orunningplus.function.unit.UnitSetActivity
import com.dradanor.db.model.NewWeatherDataModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.view.CommonDialog
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView
import com.zhapp.ble.ControlBleTools
import io.realm.kotlin.ext.query
import languages.LanguageLists
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The settings screens: each choice is stored, shown, or sent to the stand-in watch. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    private val looper = shadowOf(Looper.getMainLooper())

    private fun connect(mac: String, type: String, name: String) = connectStandInWatch(mac, type, name)

    /** Whether the Oplayer stand-in took [frame]: frames go out one at a time, each unanswered one let go after 3 s. */
    private fun oplayerTook(frame: ByteArray): Boolean {
        looper.idleFor(Duration.ofSeconds(120))
        return AppHelper.getBluetoothManager().sentFrames.any { it.contentEquals(frame) }
    }

    // The vibration mode tapped is sent to a connected Oplayer watch and marked.
    @Test
    fun vibrationModePickedIsSentToTheWatch() {
        connect("C0:11:22:33:44:22", "DEVICE_OPLAYER", "Oplayer Watch")
        val screen = Robolectric.buildActivity(VibrationActivity::class.java).setup().get()
        idle()
        screen.mBind.k.performClick()
        assertTrue(oplayerTook(AppHelper.getCommManager().buildCommandWithData(2, 0xf2.toByte(), byteArrayOf(1))))
        assertEquals(View.VISIBLE, screen.mBind.c.visibility)
        assertEquals(View.GONE, screen.mBind.b.visibility)
    }

    // The system settings' 12-hour switch turned on is stored and sent to a connected ZH watch.
    @Test
    fun twelveHourClockIsStoredAndSentToTheWatch() {
        connect("C0:11:22:33:44:25", "DEVICE_ZH", "ZH Watch")
        val screen = Robolectric.buildActivity(SystemSetActivity::class.java).setup().get()
        idle()
        val sent = ControlBleTools.getInstance().sentCommands
        sent.clear()
        screen.mBind.t.isChecked = true
        idle()
        assertTrue(PreferenceStore.getBoolean("IS_12HOURFORMAT", false))
        // Each test's app keeps listening on the shared event bus, so the command may go out more than once.
        assertTrue(sent.toString(), sent.isNotEmpty() && sent.all { it == "setTimeFormat" })
    }

    // The 12-hour switch sends a connected Oplayer watch its time frame with the current time in seconds.
    @Test
    fun twelveHourClockSendsTheOplayerWatchTheTimeInSeconds() {
        connect("C0:11:22:33:44:29", "DEVICE_OPLAYER", "Oplayer Watch")
        val screen = Robolectric.buildActivity(SystemSetActivity::class.java).setup().get()
        idle()
        screen.mBind.t.isChecked = true
        idle()
        val now = System.currentTimeMillis() / 1000
        val head = AppHelper.getCommManager().buildDataCommand(22, 3, byteArrayOf(1, 1))
        looper.idleFor(Duration.ofSeconds(120))
        val frame = AppHelper.getBluetoothManager().sentFrames.last { it.size == head.size + 4 && it.copyOf(head.size).contentEquals(head) }
        val seconds = java.nio.ByteBuffer.wrap(frame, head.size, 4).int.toLong() and 0xFFFFFFFFL
        assertTrue("$seconds, now $now", Math.abs(seconds - now) <= 2)
    }

    // The time format picked is stored where the date exports read it, and marked on the next open.
    @Test
    fun timeFormatPickedIsStored() {
        val screen = Robolectric.buildActivity(TimeFormatActivity::class.java).setup().get()
        screen.mBind.tvTimeFormat1.performClick()
        screen.mBind.tvWeekFormat0.performClick()
        assertTrue(screen.isFinishing)
        assertEquals(1, PreferenceStore.getInt("time_format", 3))
        assertEquals(0, PreferenceStore.getInt("time_format_week", 2))

        val again = Robolectric.buildActivity(TimeFormatActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, again.mBind.timeFormat1Checked.visibility)
        assertEquals(View.VISIBLE, again.mBind.weekFormat0Checked.visibility)
    }

    // Imperial and Fahrenheit picked are stored, marked, and sent to a connected ZH watch.
    @Test
    fun unitsPickedAreStoredAndSentToTheWatch() {
        connect("C0:11:22:33:44:21", "DEVICE_ZH", "ZH Watch")
        val screen = Robolectric.buildActivity(UnitSetActivity::class.java).setup().get()
        idle()
        val sent = ControlBleTools.getInstance().sentCommands
        sent.clear()
        screen.mBind.imperialItem.performClick()
        screen.mBind.fahrenheitItem.performClick()
        idle()
        assertEquals(1, PreferenceStore.getInt("CURR_UNIT", 0))
        assertEquals(1, PreferenceStore.getInt("CURR_UNIT_TEMP", 0))
        assertEquals(View.VISIBLE, screen.mBind.imperialSelected.visibility)
        assertEquals(View.VISIBLE, screen.mBind.fahrenheitSelected.visibility)
        assertEquals(listOf("setDistanceUnit", "setTemperatureUnit"), sent.toList())
    }

    // A language row tapped is stored as language_country and the app restarts at its main screen.
    @Test
    fun languagePickedIsStoredAndTheAppRestarts() {
        val screen = Robolectric.buildActivity(LanguageSetActivity::class.java).setup().get()
        idle()
        val list = screen.mBind.recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 8000)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        val picked = LanguageLists.defaultLanguages[1]
        assertEquals(picked[1] + "_" + picked[2], PreferenceStore.getString("APP_LANGUAGE", "auto"))
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    // The step goal picked on the daily goal screen's wheel is stored and shown.
    @Test
    fun stepGoalPickedIsStoredAndShown() {
        val screen = Robolectric.buildActivity(GoalActivity::class.java).setup().get()
        idle()
        val before = UserDataRepository.getUserInfo().stepGoal
        screen.mBind.f.performClick()
        idle()
        // Drags the wheel up by a little more than one row, then taps the picker's OK.
        val content = screen.window.decorView
        val wheel = views(content).filterIsInstance<MyWheelView>().first { it.visibility == View.VISIBLE }
        val t = SystemClock.uptimeMillis()
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 100f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_UP to 60f)) {
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 10f, y, 0))
        }
        idle()
        views(content).first { it is TextView && it.text == screen.getString(R.string.ok) }.performClick()
        idle()
        val goal = UserDataRepository.getUserInfo().stepGoal
        assertTrue("the step goal stayed $before", goal != before)
        assertEquals(goal.toString() + " " + screen.stepsUnit, screen.mBind.tvStepGoal.text.toString())
    }

    // The name typed in the profile's name dialog is stored and shown.
    @Test
    fun profileNameEditedIsStoredAndShown() {
        val screen = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        idle()
        screen.mBind.rlName.performClick()
        val dialog = ShadowDialog.getLatestDialog() as CommonDialog
        dialog.getEditText()!!.setText("Anna")
        dialog.findViewById<View>(R.id.positive)!!.performClick()
        idle()
        assertEquals("Anna", UserDataRepository.getUserInfo().name)
        assertEquals("Anna", screen.mBind.tvNameValue.text.toString())
    }

    // The problem report refuses an empty text; a typed one, confirmed, goes to the share sheet.
    @Test
    fun feedbackRefusesEmptyTextAndSharesTyped() {
        val screen = Robolectric.buildActivity(FeedBackActivity::class.java).setup().get()
        idle()
        val faq = ShadowDialog.getLatestDialog()
        screen.mBind.tvSubmit.performClick()
        assertEquals(screen.getString(R.string.tip_describe), ShadowToast.getTextOfLatestToast())
        assertTrue(ShadowDialog.getLatestDialog() === faq)

        screen.mBind.etFeedback.setText("The strap clasp broke")
        screen.mBind.tvSubmit.performClick()
        (ShadowDialog.getLatestDialog() as CommonDialog).findViewById<View>(R.id.positive)!!.performClick()
        idle()
        val chooser = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("The strap clasp broke\n"))
    }

    // The connection check shows Bluetooth on and the ZH watch connected; its permission row opens the repair list.
    @Test
    fun diagnosticsShowTheConnectedWatch() {
        connect("C0:11:22:33:44:24", "DEVICE_ZH", "ZH Watch")
        val screen = Robolectric.buildActivity(DiagnosticsActivity::class.java).setup().get()
        idle()
        assertEquals(screen.getString(R.string.diagnostics_normal), screen.mBind.tvBluetoothState.text.toString())
        assertEquals(screen.getString(R.string.device_state_success), screen.mBind.tvConnectionState.text.toString())
        // The watch reported its version, so the check runs; with no firmware server it ends as up to date.
        assertEquals(screen.getString(R.string.diagnostics_firmware_latest), screen.mBind.tvFirmwareState.text.toString())
        screen.mBind.rlPermission.performClick()
        assertEquals(DiagnosticsSettingActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    // On a connected Oplayer watch the calibration's step buttons send a step in the direction picked.
    @Test
    fun pointerCalibrationSendsItsSteps() {
        connect("C0:11:22:33:44:23", "DEVICE_OPLAYER", "Oplayer Watch")
        val screen = Robolectric.buildActivity(PointerActivity::class.java).setup().get()
        idle()
        fun step(direction: Int, pointer: Int) = AppHelper.getCommManager().buildPacket(0, 0, byteArrayOf(direction.toByte(), pointer.toByte(), 1))
        screen.mBind.btnMove.performClick()
        assertTrue(oplayerTook(step(1, 1)))
        screen.mBind.counterClockwiseView.performClick()
        screen.mBind.btnMoveFast.performClick()
        assertTrue(oplayerTook(step(2, 2)))
        assertEquals(false, PreferenceStore.getBoolean("whether_is_clockwise_not", true))
    }

    // The device settings' 12-hour switch is stored.
    @Test
    fun deviceSettingsTwelveHourSwitchIsStored() {
        val screen = Robolectric.buildActivity(SettingDeviceActivity::class.java).setup().get()
        screen.mBind.hourFormatSwitch.isChecked = true
        idle()
        assertTrue(PreferenceStore.getBoolean("IS_12HOURFORMAT", false))
    }

    // The display screen stores night mode and the today style picked in its popup.
    @Test
    fun displayNightModeAndTodayStyleAreStored() {
        val screen = Robolectric.buildActivity(DisplaySetActivity::class.java).setup().get()
        screen.mBind.switchTheme.isChecked = false
        idle()
        assertTrue(PreferenceStore.getBoolean("IS_NIGHT", false))
        screen.mBind.dayStyleLayout.performClick()
        screen.squaresIcon!!.performClick()
        assertEquals(2, PreferenceStore.getInt("TODAY_TYPE", 3))
    }

    // The background settings show the battery state, open its system request, and show it granted on return.
    @Test
    fun backgroundSettingsShowAndRequestBatteryExemption() {
        val controller = Robolectric.buildActivity(ApplicationBackgroundSettingActivity::class.java).setup()
        val screen = controller.get()
        val battery = screen.findViewById<TextView>(R.id.tv_battery_value)!!
        assertEquals(screen.getString(R.string.permission_not_granted), battery.text.toString())
        screen.findViewById<View>(R.id.rl_battery)!!.performClick()
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, shadowOf(screen).nextStartedActivity.action)
        shadowOf(screen.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(screen.packageName, true)
        controller.pause().resume()
        assertEquals(screen.getString(R.string.permission_granted), battery.text.toString())
    }

    // A goal changed on the goal screen shows up in the data change log.
    @Test
    fun goalChangeIsListedInTheDataLog() {
        val goal = Robolectric.buildActivity(GoalActivity::class.java).setup().get()
        idle()
        goal.mBind.f.performClick()
        idle()
        val content = goal.window.decorView
        val wheel = views(content).filterIsInstance<MyWheelView>().first { it.visibility == View.VISIBLE }
        val t = SystemClock.uptimeMillis()
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 100f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_UP to 60f)) {
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 10f, y, 0))
        }
        idle()
        views(content).first { it is TextView && it.text == goal.getString(R.string.ok) }.performClick()
        idle()

        val screen = Robolectric.buildActivity(AppDateExportActivity::class.java).setup().get()
        val list: RecyclerView = screen.mBind.rvData
        for (i in 0 until 50) {
            idle()
            if (list.adapter!!.itemCount > 0) break
            Thread.sleep(100)
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 4000)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_app_export_value)!!
        assertTrue(row.text.toString(), row.text.startsWith("Change stepGoal form "))
    }

    // The key check shows the stored test key, and its test button clears it.
    @Test
    fun keyCheckShowsAndClearsTheStoredKey() {
        PreferenceStore.putAny("KEY-1234", "TEST_KEY_VALUE")
        val screen = Robolectric.buildActivity(KeyCheckActivity::class.java).setup().get()
        assertEquals("KEY-1234", screen.mBind.keyValueText.text.toString())
        screen.mBind.testButton.performClick()
        assertEquals("", PreferenceStore.getString("TEST_KEY_VALUE", ""))
    }

    // Help's suggestion row opens the form, whose typed text, confirmed, goes to the share sheet.
    @Test
    fun helpSuggestionIsShared() {
        val help = Robolectric.buildActivity(HelpActivity::class.java).setup().get()
        help.mBind.rlSuggestion.performClick()
        val opened = shadowOf(help).nextStartedActivity
        assertEquals(GiveSuggestionActivity::class.java.name, opened.component!!.className)
        val screen = Robolectric.buildActivity(GiveSuggestionActivity::class.java, opened).setup().get()
        idle()
        screen.mBind.etSuggestion.setText("A darker night theme")
        screen.mBind.tvSubmit.performClick()
        (ShadowDialog.getLatestDialog() as CommonDialog).findViewById<View>(R.id.positive)!!.performClick()
        val chooser = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("A darker night theme\n"))
    }

    // The legal page opens the privacy policy and the security notice, whose row opens the vulnerability page.
    @Test
    fun legalPagesOpenPolicyAndSecurityNotice() {
        val law = Robolectric.buildActivity(LawSettingsActivity::class.java).setup().get()
        law.mBind.rlPrivacyPolicy.performClick()
        val policy = shadowOf(law).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, policy.component!!.className)
        assertEquals("PP", policy.getStringExtra("url_type"))
        law.mBind.rlNotice.performClick()
        val notice = shadowOf(law).nextStartedActivity
        assertEquals(ShieldActivity::class.java.name, notice.component!!.className)

        val shield = Robolectric.buildActivity(ShieldActivity::class.java, notice).setup().get()
        shield.mBind.rlVulnerability.performClick()
        val page = shadowOf(shield).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertEquals(ColorUtils.getVulnerabilityUrl(), page.getStringExtra(DownloadDirs.EXTRA_URL))
    }

    // The first hands check stores the watch version and its calibrate button opens the calibration.
    @Test
    fun firstHandsCheckStoresVersionAndOpensCalibration() {
        val screen = Robolectric.buildActivity(PointerFirstActivity::class.java).setup().get()
        assertEquals(AppHelper.getDeviceManager().getDeviceInfo().version ?: "", PreferenceStore.getString("pointer_hand_watch_dever", "x"))
        screen.mBind.btnCalibrate.performClick()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(PointerActivity::class.java.name, next.component!!.className)
        assertEquals(1, next.getIntExtra("pointer_type", 0))
        assertTrue(screen.isFinishing)
    }

    /** The server on this machine the remote-config defaults name: [bodies] by path, the query of each request kept. */
    private fun serve(bodies: Map<String, String>, queries: MutableList<String>): HttpServer =
        HttpServer.create(InetSocketAddress("127.0.0.1", 8080), 0).apply {
            createContext("/") { ex ->
                ex.requestBody.readBytes()
                val body = bodies[ex.requestURI.path]?.toByteArray()
                if (body != null) synchronized(queries) { queries.add(ex.requestURI.path + "?" + ex.requestURI.rawQuery) }
                ex.sendResponseHeaders(if (body != null) 200 else 404, body?.size?.toLong() ?: -1L)
                ex.responseBody.use { if (body != null) it.write(body) }
            }
            start()
        }

    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!what() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(50)
        }
    }

    // The main screen's weather sync asks the configured server for the weather at the phone's fix, with the stored key,
    // and stores it as today's weather once the configured forecast service answers.
    @Test
    fun weatherIsFetchedForThePhonesPlace() {
        val queries = mutableListOf<String>()
        val server = serve(mapOf(
            "/weather" to """{"cod":200,"id":2950159,"name":"Berlin","dt":1765760000,"coord":{"lat":52.52,"lon":13.41},""" +
                """"main":{"temp":21.5,"temp_min":15.0,"temp_max":24.0},"weather":[{"id":800,"main":"Clear","description":"clear sky"}],"sys":{"country":"DE"}}""",
            "/forecast" to """{"latitude":52.52,"longitude":13.41,"daily":{"time":["2026-12-15","2026-12-16","2026-12-17"],""" +
                """"weathercode":[0,1,3],"temperature_2m_min":[15.0,12.0,10.0],"temperature_2m_max":[24.0,20.0,18.0]}}"""), queries)
        try {
            PreferenceStore.putAny("test-key", "weather_api_key")
            connect("C0:11:22:33:44:27", "DEVICE_ZH", "ZH Watch")
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            // The main screen listens for the phone's position only when network location is on.
            val locations = shadowOf(app.getSystemService(LocationManager::class.java))
            locations.setLocationEnabled(true)
            locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
            val screen = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            idle()
            locations.simulateLocation(Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 52.52; longitude = 13.41 })
            idle()
            assertEquals(52.52, OSportApplication.lastLocation!!.latitude, 0.001)
            // As the watch's firmware answer does, after the sync interval has passed.
            PreferenceStore.put(0L, "sync_weather_time")
            screen.syncWeather()
            // The answer read, the app stamps the weather sync.
            waitFor { PreferenceStore.getLong("WEATHER_SYNC_TIME", 0L) > 0L }
            assertTrue(queries.toString(), queries.any { it.startsWith("/weather?") && "lat=52.52" in it && "lon=13.41" in it && "appid=test-key" in it })
            assertTrue(PreferenceStore.getLong("WEATHER_SYNC_TIME", 0L) > 0L)
            // With the forecast answered, today's weather is stored as the one sent to the watch.
            val today = { com.bumptech.glide.d.s.query<NewWeatherDataModel>("isCurrentSendWeather == true").first().find() }
            waitFor { today() != null }
            assertTrue(queries.toString(), queries.any { it.startsWith("/forecast?daily=1&") })
            assertEquals("Berlin", today()!!.cityName)
            assertEquals(21.5, today()!!.currTemp, 0.01)
        } finally {
            server.stop(0)
        }
    }

    // The AGPS worker downloads the file for the phone's place from the configured server and sends it to the ZH watch.
    @Test
    fun agpsWorkerSendsTheDownloadedFileToTheWatch() {
        val queries = mutableListOf<String>()
        val server = serve(mapOf("/agps" to "AGPS-DATA"), queries)
        try {
            connect("C0:11:22:33:44:28", "DEVICE_ZH", "ZH Watch")
            OSportApplication.lastLocation = Location(LocationManager.GPS_PROVIDER).apply { latitude = 52.52; longitude = 13.41 }
            val sent = ControlBleTools.getInstance().sentCommands
            sent.clear()
            // Run as WorkManager runs it (its scheduler takes no work in the test host's process).
            val app = RuntimeEnvironment.getApplication()
            val wm = WorkManagerImpl.getInstance(app)
            val params = WorkerParameters(
                UUID.randomUUID(), Data.EMPTY, listOf("agps"), WorkerParameters.RuntimeExtras(), 1,
                wm.configuration.executor, wm.workTaskExecutor, wm.configuration.workerFactory,
                WorkProgressUpdater(wm.workDatabase, wm.workTaskExecutor), WorkForegroundUpdater(wm.workDatabase, wm.processor, wm.workTaskExecutor)
            )
            assertEquals(ListenableWorker.Result.success(), SyncAgpsWorker(app, params).doWork())
            waitFor { "startUploadBigData" in sent }
            assertEquals(listOf("/agps?ast_pos=13.41,52.52"), queries)
            assertTrue(sent.toString(), "startUploadBigData" in sent)
        } finally {
            server.stop(0)
        }
    }

    // A distance goal picked on the goal screen is stored on the user without adding a user row.
    @Test
    fun distanceGoalPickedAddsNoUserRow() {
        val screen = Robolectric.buildActivity(GoalActivity::class.java).setup().get()
        idle()
        val users = { com.bumptech.glide.d.s.query<UserInfoModel>().find().size }
        val before = users()
        screen.mBind.d.performClick()
        idle()
        views(screen.window.decorView).first { it is TextView && it.text == screen.getString(R.string.ok) }.performClick()
        idle()
        assertEquals(before, users())
    }

    // The repair list explains the missing calendar permissions as calendar access.
    @Test
    fun repairListExplainsTheCalendarPermissions() {
        val screen = Robolectric.buildActivity(DiagnosticsSettingActivity::class.java).setup().get()
        idle()
        val shown = texts(screen.mBind.rvRepair, R.id.ttv_content)
        assertEquals(2, shown.count { it == screen.getString(R.string.permission_calendar_custom_description) })
    }
}
