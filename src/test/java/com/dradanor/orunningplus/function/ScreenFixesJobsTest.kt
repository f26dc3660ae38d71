package com.dradanor.orunningplus.function

import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dradanor.db.model.BreastDetectionRecordModel
import com.dradanor.db.model.NewWeatherDataModel
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.connectStandInWatch
import com.dradanor.orunningplus.function.connect.ConnectActivity
import com.dradanor.orunningplus.function.firmware.CheckDialog
import com.dradanor.orunningplus.function.firmware.FirmwareUpdateActivity
import com.dradanor.orunningplus.function.googleFit.GoogleFitActivity
import com.dradanor.orunningplus.function.help.HelpActivity
import com.dradanor.orunningplus.function.main.MainActivity
import com.dradanor.orunningplus.function.main.clockface.DialContainerFragment
import com.dradanor.orunningplus.function.main.clockface.MassiveDialFragment
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.ApplicationSettingsActivity
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.HealthSettingsActivity
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.LawSettingsActivity
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.WatchSettingsActivity
import com.dradanor.orunningplus.function.main.profile.activity.UserInfoActivity
import com.dradanor.orunningplus.function.main.settings.SettingsFragment
import com.dradanor.orunningplus.function.notification.NotifiManagerActivity
import com.dradanor.orunningplus.function.weather.WeatherSelectActivity
import com.dradanor.orunningplus.function.web.WebViewActivity
import com.dradanor.orunningplus.function.womensHealth.PhysiologyGoalsSettingActivity
import com.dradanor.orunningplus.manager.AppStateHolder
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.view.CommonDialog
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import constants.DownloadDirs
import java.io.File
import java.net.InetSocketAddress
import java.time.Duration
import java.util.GregorianCalendar

/** Screens on the user's path that crashed or misled (the firmware check, the CRP watch-face tab, the weather
 * list, the profile export, a CRP watch unbound and the settings rows), each run from its screen to its result. */
@RunWith(RobolectricTestRunner::class)
class ScreenFixesJobsTest {
    /**
     * Every test steps the main thread through this shadow: idle() runs the tasks that are due
     * now, and idleFor moves the looper clock forward and runs the tasks that fall due on the way.
     */
    private val looper = shadowOf(Looper.getMainLooper())

    private fun connect(mac: String, type: String, name: String) = connectStandInWatch(mac, type, name)

    /** The server on this machine that the remote-config defaults name: [bodies] by path. */
    private fun serve(bodies: Map<String, ByteArray>): HttpServer =
        HttpServer.create(InetSocketAddress("127.0.0.1", 8080), 0).apply {
            // A single context on "/" answers every path, so both the JSON endpoint and the file
            // download come from the same map.
            createContext("/") { ex ->
                ex.requestBody.readBytes()
                // The lookup uses only the path, so a query string on the request does not change
                // which body is returned.
                val body = bodies[ex.requestURI.path]
                // In the JDK HttpServer, a length of -1 means the response has no body, so an
                // unknown path gets a bare 404. A length of 0 would instead start a chunked body.
                ex.sendResponseHeaders(if (body != null) 200 else 404, body?.size?.toLong() ?: -1L)
                // Closing the response stream ends the exchange. This is needed even for a 404, or
                // the client would wait for the body.
                ex.responseBody.use { if (body != null) it.write(body) }
            }
            start()
        }

    /** Lets io-thread work (requests, downloads) come back to the main thread. */
    private fun waitFor(what: () -> Boolean) {
        // The deadline uses wall-clock time, not the looper's clock. The io threads run in real
        // time, while the looper clock only moves when it is idled.
        val end = System.currentTimeMillis() + 10_000
        // On timeout the loop just returns. The assertion that follows the call is what then
        // reports the failure.
        while (!what() && System.currentTimeMillis() < end) {
            // Each round moves the looper 200 ms forward. Over a 10 s wait that can be about 40 s
            // of looper time, so timers due within that span also fire while the test waits.
            looper.idleFor(Duration.ofMillis(200))
            // The real sleep gives the background threads time to finish and post their results
            // back to the main thread.
            Thread.sleep(50)
        }
    }

    private fun mainTab(tab: Int): MainActivity {
        // The flag is stored before the activity is built, so MainActivity reads false during its
        // setup.
        PreferenceStore.putAny(false, "IS_FIRST")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs what the activity posted during setup, so the bottom navigation is ready before the
        // tab is clicked.
        looper.idle()
        // Clicking the tab's own view inside the bottom navigation selects it the same way a
        // user's tap would.
        main.mBind.bnvMain.findViewById<View>(tab)!!.performClick()
        // The fragment transaction for the new tab is committed through the looper. Without this
        // idle the tab's fragment would not yet be among supportFragmentManager.fragments.
        looper.idle()
        return main
    }

    private fun layOut(list: RecyclerView) {
        // RecyclerView creates view holders only during layout. Exact 1000×2000 specs give room
        // for the rows, so findViewHolderForAdapterPosition can then return a holder instead of
        // null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 2000)
    }

    // The update button's check dialog shows both batteries; its OK asks the firmware server, whose newer
    // version, confirmed, is downloaded and flashed to the CRP watch to its end.
    @Test
    fun firmwareCheckDialogLeadsToAnUpdateToItsEnd() {
        // The check endpoint reports version 2.0 with needUpdate "true" and points filePath back
        // at this same server. The 64-byte image holds the bytes 0 to 63.
        val server = serve(mapOf(
            "/checkNewVersion" to """{"data":{"version":"2.0","filePath":"http://127.0.0.1:8080/fw/watch.bin","needUpdate":"true"}}""".toByteArray(),
            "/fw/watch.bin" to ByteArray(64) { it.toByte() }))
        try {
            // Connects the CRP watch before the screen is built, so the firmware screen finds a
            // connected device of that type.
            connect("C0:11:22:33:44:71", "DEVICE_CRP", "CRP Watch")
            val device = UserDataRepository.sharedInstance.getDeviceInfo()
            // Sets the watch's battery to 80 on the stored device, so the check dialog has a watch
            // level to show.
            com.bumptech.glide.d.s.writeBlocking { findLatest(device)?.battery = 80 }
            // The phone's battery, as Android reports it.
            RuntimeEnvironment.getApplication().sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 90).putExtra(BatteryManager.EXTRA_SCALE, 100))
            // The phone's level from the sticky broadcast above is 90 of a scale of 100, which is
            // 90 %.
            val screen = Robolectric.buildActivity(FirmwareUpdateActivity::class.java).setup().get()
            screen.mBind!!.btnUpdate.performClick()
            // The update button opens the check dialog synchronously, so it is already the latest
            // dialog with no idling.
            val check = ShadowDialog.getLatestDialog() as CheckDialog
            assertTrue(check.isShowing)
            assertEquals(screen.getString(R.string.ok), check.positiveButton!!.text.toString())
            check.positiveButton!!.performClick()
            val found = screen.getString(R.string.firmware_find_new_version)
            // The server request runs off the main thread, so the test waits until the latest
            // dialog's message reads the new-version text.
            waitFor { ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.message)?.text == found }
            val confirm = ShadowDialog.getLatestDialog() as CommonDialog
            assertEquals(found, confirm.findViewById<TextView>(R.id.message)!!.text.toString())
            // Confirming starts the download and the flash, which the next wait follows until the
            // success message appears.
            confirm.findViewById<View>(R.id.positive)!!.performClick()
            waitFor { ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.message)?.text == screen.getString(R.string.firmware_tip_success) }
            assertEquals(screen.getString(R.string.firmware_tip_success), ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.message)!!.text.toString())
            // Progress reaching "100 %" shows that the flash ran to its end, not just that the
            // dialog changed.
            assertEquals("100 %", screen.mBind!!.tvProgress.text.toString())
        } finally {
            server.stop(0)
        }
    }

    // With a CRP watch the watch-face tab refreshes after 30 s on the main thread and keeps listing the
    // server's dials a minute on.
    @Test
    fun crpWatchFaceTabRefreshesAndKeepsListing() {
        val base = "http://127.0.0.1:8080/dials/d1"
        val list = """{"status":0,"msg":"success","format":"1","digest":"d1","data":[{"id":"ID_0000000001","adapterID":"a1",""" +
            """"category":"Sport","dialName":"Dial One","dialSize":"64","dialPreviewPath":"$base.png","filePath":"$base.bin","appDescribe":"one"}]}"""
        // This server answers every path with the same list JSON, including the preview and file
        // URLs. Only the list response matters to what is asserted.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 8080), 0).apply {
            createContext("/") { ex ->
                ex.requestBody.readBytes()
                val body = list.toByteArray()
                ex.sendResponseHeaders(200, body.size.toLong())
                ex.responseBody.use { it.write(body) }
            }
            start()
        }
        try {
            connect("C0:11:22:33:44:72", "DEVICE_CRP", "CRP Watch")
            val main = mainTab(R.id.tab_clockface)
            // single() fails if the tab holds no DialContainerFragment or more than one.
            val container = main.supportFragmentManager.fragments.filterIsInstance<DialContainerFragment>().single()
            // 31 s takes the looper past the tab's 30 s refresh timer, so the timer's refresh has
            // run before the assertions.
            looper.idleFor(Duration.ofSeconds(31))
            // The timer's refresh ran: its loading bar is hidden again and the refresh control shows.
            assertEquals(View.GONE, container.mBind.pbrDialLoading.visibility)
            assertEquals(View.VISIBLE, container.mBind.ssstRefreshDial.visibility)
            val page = container.childFragmentManager.findFragmentById(R.id.fl_fragment) as MassiveDialFragment
            // The dial list arrives through the server request, so the test polls for it instead
            // of idling once.
            waitFor { page.dialList.isNotEmpty() }
            // A further 30 s runs the next refresh period. The list must still hold the dial and
            // both fragments must still be resumed afterwards.
            looper.idleFor(Duration.ofSeconds(30))
            assertTrue(container.isResumed && page.isResumed)
            // Exactly one dial is expected, named as in the server's JSON.
            assertEquals(listOf("Dial One"), page.dialList.map { it.name })
        } finally {
            server.stop(0)
        }
    }

    // Settings' weather row, with a watch connected, opens the weather screen, whose list shows the stored city.
    @Test
    fun weatherScreenListsTheStoredCity() {
        // The weather row opens its screen only while a watch is connected, so connecting comes
        // first.
        connect("C0:11:22:33:44:74", "DEVICE_ZH", "ZH Watch")
        com.bumptech.glide.d.s.writeBlocking {
            copyToRealm(NewWeatherDataModel().apply {
                // The stored city is marked as the one currently sent, and its time is in seconds,
                // matching the value divided by 1000.
                cityId = 2950159; cityName = "Berlin"; isCurrentSendWeather = true; time = System.currentTimeMillis() / 1000
                latitude = 52.52; longitude = 13.41; currTemp = 21.5; minTemp = 15.0; maxTemp = 24.0
            })
        }
        val main = mainTab(R.id.tab_settings)
        val settings = main.supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().single()
        settings.mBind.llItem7.performClick()
        // nextStartedActivity removes the intent it returns. The screen is then built from that
        // same intent, so it starts with whatever the settings row put into it.
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(WeatherSelectActivity::class.java.name, opened.component!!.className)
        val screen = Robolectric.buildActivity(WeatherSelectActivity::class.java, opened).setup().get()
        looper.idle()
        val list = screen.mBind.c
        // Without this layout the adapter would hold its item but no row view would exist to read.
        layOut(list)
        assertEquals(1, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Berlin", row.findViewById<TextView>(R.id.ttv_city)!!.text.toString())
    }

    // The profile's export writes the health data with the app's version and hands the file to the share sheet.
    // DownloadDirs keeps the folder of the first app that used it for the JVM's life; a sandbox of its own makes that
    // this test's app, whose FileProvider shares it, as on a phone.
    @Test
    @Config(instrumentedPackages = ["constants"])
    fun profileExportIsShared() {
        val screen = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        screen.mBind.rlExport.performClick()
        var chooser: Intent? = null
        // Export runs off the main thread, and nextStartedActivity returns null until something
        // has been started. The lambda stores the first non-null intent.
        waitFor { chooser = shadowOf(screen).nextStartedActivity; chooser != null }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        @Suppress("DEPRECATION")
        val share = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        @Suppress("DEPRECATION")
        val uri = share.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!
        // The file is read back through the content resolver, going through the FileProvider URI
        // just as the receiving app would.
        val text = screen.contentResolver.openInputStream(uri)!!.bufferedReader().readText()
        // Passing the text as the message prints the whole export if the version is missing.
        assertTrue(text, text.contains("\"appVersion\": \"1.0\""))
        // The loading dialog must be closed once the share intent has been sent.
        assertFalse(screen.loadingDialog.isShowing)
    }

    // The connected CRP watch's device card, confirmed in its disconnect dialog, unbinds the watch: it is
    // forgotten and the main screen starts anew.
    @Test
    fun crpWatchIsUnboundFromItsDeviceCard() {
        connect("C0:11:22:33:44:73", "DEVICE_CRP", "CRP Watch")
        val main = mainTab(R.id.tab_settings)
        val settings = main.supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().single()
        assertEquals(View.VISIBLE, settings.mBind.llDeviceConnected.visibility)
        // While a watch is connected, the device card's title reads the disconnect string.
        assertEquals(main.getString(R.string.settings_disconn), settings.mBind.tvItemTitle18.text.toString())
        settings.mBind.llDeviceConnected.performClick()
        val dialog = ShadowDialog.getLatestDialog() as CommonDialog
        dialog.findViewById<View>(R.id.positive)!!.performClick()
        // Runs the unbinding work posted after the confirm, before the state is checked.
        looper.idle()
        assertFalse(AppStateHolder.instance.isConnected())
        // An empty bleAddress shows the device record was cleared, not only that the connection
        // dropped.
        assertEquals("", UserDataRepository.sharedInstance.getDeviceInfo().bleAddress)
        // The unbind ends by starting MainActivity again.
        val restart = shadowOf(main).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
    }

    // Each row of the settings tab is labelled with what a tap on it opens.
    @Test
    fun eachSettingsRowOpensWhatItsLabelNames() {
        val main = mainTab(R.id.tab_settings)
        // b holds the settings fragment's binding, shared by every row checked below.
        val b = main.supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().single().mBind
        val rows = listOf(
            Triple(b.llItem1, R.string.settings_profile, UserInfoActivity::class.java),
            Triple(b.llItem2, R.string.settings_womensHealth, PhysiologyGoalsSettingActivity::class.java),
            Triple(b.llItem3, R.string.newTypeSetting_smartWatch, WatchSettingsActivity::class.java),
            Triple(b.llItem4, R.string.newTypeSetting_activityWellness, HealthSettingsActivity::class.java),
            Triple(b.llItem5, R.string.newTypeSetting_app, ApplicationSettingsActivity::class.java),
            Triple(b.llGoogleFit, R.string.settings_googlefit, GoogleFitActivity::class.java),
            Triple(b.llItem8, R.string.settings_help, HelpActivity::class.java),
            Triple(b.llItem10, R.string.settings_privacy_policy, WebViewActivity::class.java),
            Triple(b.llItem11, R.string.newTypeSetting_legal, LawSettingsActivity::class.java),
            Triple(b.llAddDevice, R.string.connection_add_device, ConnectActivity::class.java),
            Triple(b.llDeviceDisconnected, R.string.settings_conn, ConnectActivity::class.java),
        )
        // Each row's first child is its label. nextStartedActivity removes the intent it returns,
        // so each iteration sees only what its own click started. The label is the failure
        // message, naming the row that went wrong.
        for ((row, label, screen) in rows) {
            assertEquals(main.getString(label), (row.getChildAt(0) as TextView).text.toString())
            row.performClick()
            assertEquals(main.getString(label), screen.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
        // Notifications and weather open while a watch is connected.
        connect("C0:11:22:33:44:75", "DEVICE_ZH", "ZH Watch")
        // These two rows are checked only after the connect above, since they open their screens
        // only while a watch is connected.
        for ((row, label, screen) in listOf(Triple(b.llItem6, R.string.settings_notifi, NotifiManagerActivity::class.java),
                Triple(b.llItem7, R.string.settings_weather, WeatherSelectActivity::class.java))) {
            assertEquals(main.getString(label), (row.getChildAt(0) as TextView).text.toString())
            row.performClick()
            assertEquals(main.getString(label), screen.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
        // The withdraw row asks in its dialog.
        assertEquals(main.getString(R.string.settings_withdraw), (b.llItem12.getChildAt(0) as TextView).text.toString())
        b.llItem12.performClick()
        // The withdraw row starts no screen; instead it shows a dialog titled with the same string
        // as the row.
        assertEquals(main.getString(R.string.settings_withdraw), ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.title)!!.text.toString())
    }

    // The profile's export gives the breast check record's own date and time.
    @Test
    fun profileExportGivesTheBreastCheckTime() {
        // Months differ by one here: the record is stored with month 3, while GregorianCalendar
        // counts months from 0, so the expected time is built with 2 for March.
        com.bumptech.glide.d.s.writeBlocking { copyToRealm(BreastDetectionRecordModel().apply { year = 2024; month = 3; day = 5; hour = 8; minute = 30 }) }
        val screen = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        screen.mBind.rlExport.performClick()
        // The export is finished once its loading dialog is dismissed, so the file can be read
        // after this.
        waitFor { !screen.loadingDialog.isShowing }
        val text = File(DownloadDirs.exportDir, "AppDateExportLogs.txt").readText()
        // The expected value is the local time 2024-03-05 08:30 in epoch milliseconds, which the
        // export writes without quotes.
        assertTrue(text, text.contains("\"breastReminderDate\": " + GregorianCalendar(2024, 2, 5, 8, 30).timeInMillis))
    }
}
