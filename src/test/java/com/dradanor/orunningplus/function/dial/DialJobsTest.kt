package com.dradanor.orunningplus.function.dial

import android.Manifest
import app.log.AppHelper
import codec.HexUtils
import com.dradanor.orunningplus.connectStandInWatch
import com.dradanor.orunningplus.function.dialSelect.DialInfoSaveTask
import com.dradanor.orunningplus.function.dialSelect.DialSelectActivity
import com.dradanor.orunningplus.views
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.function.ai.AIImageHistoryActivity
import com.dradanor.orunningplus.function.ai.AIImageShowActivity
import com.dradanor.orunningplus.function.ai.OpenAIDialActivity
import com.dradanor.orunningplus.function.ai.OpenAIKeyActivity
import com.dradanor.orunningplus.function.dialBg.DialBgActivity
import com.dradanor.orunningplus.function.dialBg.DialBgDetailActivity
import com.dradanor.db.model.ZdDialInfoModel
import com.dradanor.orunningplus.function.dialNewDesign.CustomDialActivity
import com.dradanor.orunningplus.function.dialNewDesign.WallpaperFragment
import com.dradanor.orunningplus.function.dialSelect.DialCustomActivity
import com.dradanor.orunningplus.function.main.MainActivity
import com.dradanor.orunningplus.function.main.clockface.ClockFaceActivity
import com.dradanor.orunningplus.function.main.clockface.ClockFaceFragmentIC
import com.dradanor.orunningplus.function.main.clockface.CustomClockFaceActivity
import com.dradanor.orunningplus.function.main.clockface.DialContainerFragment
import com.dradanor.orunningplus.function.main.clockface.MassiveDialFragment
import com.dradanor.orunningplus.function.themeColor.DisplaySetThemeActivity
import com.dradanor.orunningplus.utils.PreferenceStore
import com.sifli.watchfacelibraryzh.SifliWatchfaceService
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.sun.net.httpserver.HttpServer
import io.realm.kotlin.ext.query
import constants.DownloadDirs
import event.EventMessage
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.InetSocketAddress
import java.time.Duration

/** Watch faces and their backgrounds, and the app's themes, done through their screens. */
@RunWith(RobolectricTestRunner::class)
class DialJobsTest {
    private val looper get() = shadowOf(Looper.getMainLooper())

    /** Lets io-thread work (requests, downloads) come back to the main thread. */
    private fun settle(until: () -> Boolean = { false }) {
        for (i in 0 until 30) {
            if (until()) return
            Thread.sleep(100); looper.idleFor(Duration.ofMillis(100))
        }
    }

    private fun bindZhWatch() {
        connectStandInWatch("C0:11:22:33:44:55", "DEVICE_ZH", "ZH Watch", Duration.ofSeconds(1))
    }

    /** A web server on this machine answering every path with the given body. */
    private fun serve(port: Int, type: String, body: ByteArray): HttpServer =
        HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            createContext("/") { ex ->
                ex.requestBody.readBytes()
                ex.responseHeaders.add("Content-Type", type)
                ex.sendResponseHeaders(200, body.size.toLong())
                ex.responseBody.use { it.write(body) }
            }
            start()
        }

    /** The dial server on this machine: a dial file for each .bin address, the one-dial list for any other. */
    private fun serveDials(file: ByteArray): HttpServer {
        val base = "http://127.0.0.1:8080/dials/d1"
        val list = """{"status":0,"msg":"success","format":"1","digest":"d1","data":[{"id":"ID_0000000001","adapterID":"a1",""" +
            """"category":"Sport","dialName":"Dial One","dialSize":"64","dialPreviewPath":"$base.png","filePath":"$base.bin","appDescribe":"one"}]}"""
        return HttpServer.create(InetSocketAddress("127.0.0.1", 8080), 0).apply {
            createContext("/") { ex ->
                ex.requestBody.readBytes()
                val body = if (ex.requestURI.path.endsWith(".bin")) file else list.toByteArray()
                ex.sendResponseHeaders(200, body.size.toLong())
                ex.responseBody.use { it.write(body) }
            }
            start()
        }
    }

    // The watch-face tab for dial version 0 (MassiveDialFragment) lists the dial server's dials; the one
    // picked and confirmed is downloaded from the server into the WatchFace folder and pushed to the ZH watch through
    // the SiFli service; the library's end of the push shows as done and frees the tab for the next push.
    @Test
    fun watchFaceTabListsServerDialsAndDownloadsThePicked() {
        bindZhWatch()
        PreferenceStore.putAny(false, "IS_FIRST")
        PreferenceStore.putAny(0, "oplayer_device_dial_version")
        val file = ByteArray(64) { (it * 3).toByte() }
        val server = serveDials(file)
        try {
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            looper.idle()
            main.mBind.bnvMain.findViewById<View>(R.id.tab_clockface)!!.performClick()
            EventBus.getDefault().postSticky(EventMessage("dial_main_fragment_refresh"))
            looper.idle()
            val container = main.supportFragmentManager.fragments.filterIsInstance<DialContainerFragment>().single()
            val page = container.childFragmentManager.findFragmentById(R.id.fl_fragment) as MassiveDialFragment
            settle { page.dialList.isNotEmpty() }
            assertEquals(listOf("Dial One"), page.dialList.map { it.name })
            assertEquals(listOf("Sport"), page.categoryList)
            val list = page.mBind.recyclerView
            assertEquals(1, list.adapter!!.itemCount)
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1000, 2000)
            list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.card_dial_item)!!.performClick()
            page.dialog.findViewById<View>(R.id.positive)!!.performClick()
            val folder = File(DownloadDirs.baseDir, "WatchFace")
            settle { folder.listFiles()?.singleOrNull()?.listFiles()?.singleOrNull()?.length() == file.size.toLong() }
            val dial = folder.listFiles()!!.single().listFiles()!!.single()
            assertEquals(file.toList(), dial.readBytes().toList())
            // A ZH watch takes it through the SiFli service, whose end broadcast the tab shows.
            val started = mutableListOf<Intent>()
            settle { generateSequence { shadowOf(main.application).nextStartedService }.toCollection(started)
                started.any { it.component?.className == SifliWatchfaceService::class.java.name } }
            val push = started.single { it.component?.className == SifliWatchfaceService::class.java.name }
            assertEquals(dial.path, push.getStringExtra("com.sifli.watchfacelibrary.extra.PATH"))
            assertEquals("C0:11:22:33:44:55", push.getStringExtra("com.sifli.watchfacelibrary.extra.ADDRESS"))
            assertTrue(page.isSending)
            LocalBroadcastManager.getInstance(main).sendBroadcastSync(Intent("com.sifli.watchfacelibrary.broadcast.BROADCAST_WATCHFACE_STATE")
                .putExtra("Sifli.watchfacelibrary.broadcast.EXTRA_WATCHFACE_STATE", 0))
            looper.idle()
            assertEquals(main.getString(R.string.watchface_update_success), ShadowToast.getTextOfLatestToast())
            assertEquals(false, page.isSending)
        } finally {
            server.stop(0)
        }
    }

    // The watch-face screen (ClockFaceActivity, as the dial list opens it) lists the dial server's dials.
    @Test
    fun clockFaceScreenListsServerDials() {
        bindZhWatch()
        val server = serveDials(ByteArray(1))
        try {
            val screen = Robolectric.buildActivity(ClockFaceActivity::class.java, Intent()).setup().get()
            settle { screen.clockFaceFragment.dialList.isNotEmpty() }
            assertEquals(listOf("Dial One"), screen.clockFaceFragment.dialList.map { it.name })
            assertEquals(1, screen.clockFaceFragment.mBind.recyclerView.adapter!!.itemCount)
        } finally {
            server.stop(0)
        }
    }

    // A stored dial picked on the dial list (DialSelectActivity, for dial version 1) is sent to an Oplayer
    // watch as its dial switch command.
    @Test
    fun storedDialPickedSwitchesTheOplayerDial() {
        connectStandInWatch("C0:11:22:33:44:01", "DEVICE_OPLAYER", "Oplayer Watch")
        val info = ZdDialInfoModel().apply { mac = "C0:11:22:33:44:01"; dialPrefabList.addAll(listOf(1L, 2L)) }
        @Suppress("OPT_IN_USAGE")
        GlobalScope.launch(Dispatchers.Main) { DialInfoSaveTask(info).run() }
        looper.idle()
        val screen = Robolectric.buildActivity(DialSelectActivity::class.java).setup().get()
        settle { screen.dialList.size == 2 }
        val sent = AppHelper.getBluetoothManager().sentFrames
        looper.idleFor(Duration.ofSeconds(10))
        sent.clear()
        val list = screen.getMBind().rvDialSelect
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        looper.idleFor(Duration.ofSeconds(4))
        val switch = AppHelper.getCommManager().buildPacket(0, 0, HexUtils.longToBytes(2L))
        assertTrue(sent.any { it.contentEquals(switch) })
        assertTrue(screen.dialList[1].selected)
    }

    // After a sync the watch-face tab shows the page the stored dial version implies
    // (0, as a ZH watch leaves it: the online dial list; 1, as the Oplayer watch stores it: the IC page).
    @Test
    fun watchFaceTabShowsThePageOfTheDialVersion() {
        bindZhWatch()
        PreferenceStore.putAny(false, "IS_FIRST")
        for ((version, page) in listOf(0 to MassiveDialFragment::class.java, 1 to ClockFaceFragmentIC::class.java)) {
            PreferenceStore.putAny(version, "oplayer_device_dial_version")
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            looper.idle()
            main.mBind.bnvMain.findViewById<View>(R.id.tab_clockface)!!.performClick()
            EventBus.getDefault().postSticky(EventMessage("dial_main_fragment_refresh"))
            looper.idle()
            val container = main.supportFragmentManager.fragments.filterIsInstance<DialContainerFragment>().single()
            assertEquals("version $version", page, container.childFragmentManager.findFragmentById(R.id.fl_fragment)!!.javaClass)
        }
    }

    // AI dials: the key typed on key entry (opened as the AI option opens it when no key is stored) is
    // stored and leads to the AI dial screen, whose change-key link shows it again for update.
    @Test
    fun savedAiKeyIsStoredAndShownForChange() {
        val key = Robolectric.buildActivity(OpenAIKeyActivity::class.java).setup().get()
        key.mBind.etKey.setText("sk-test-key")
        key.mBind.btnSave.performClick()
        looper.idle()
        assertTrue(key.isFinishing)
        assertEquals("sk-test-key", PreferenceStore.getString("open_ai", ""))
        val dialIntent = shadowOf(key).nextStartedActivity
        assertEquals(OpenAIDialActivity::class.java.name, dialIntent.component!!.className)

        val dial = Robolectric.buildActivity(OpenAIDialActivity::class.java, dialIntent).setup().get()
        dial.mBind.tvChangeKey.performClick()
        val update = Robolectric.buildActivity(OpenAIKeyActivity::class.java, shadowOf(dial).nextStartedActivity).setup().get()
        assertEquals("sk-test-key", update.mBind.etKey.text.toString())
        update.mBind.etKey.setText("sk-new-key")
        update.mBind.btnSave.performClick()
        assertTrue(update.isFinishing)
        assertEquals("sk-new-key", PreferenceStore.getString("open_ai", ""))
        assertEquals(null, shadowOf(update).nextStartedActivity)
    }

    // AI dials: an AI picture saved from its show screen is downloaded and listed in the AI history.
    @Test
    fun savedAiImageIsListedInHistory() {
        val picture = ByteArray(64) { it.toByte() }
        val server = serve(0, "image/jpeg", picture)
        try {
            val url = "http://127.0.0.1:${server.address.port}/ai/picture.jpg"
            val show = Robolectric.buildActivity(AIImageShowActivity::class.java,
                Intent().putExtra("IMAGE_URL", url).putExtra("PROMPT", "a red fox")).setup().get()
            show.mBind.btnSave.performClick()
            assertTrue(show.isFinishing)
            val folder = File(DownloadDirs.rootDir, "AI_Image")
            settle { folder.listFiles()?.singleOrNull()?.length() == picture.size.toLong() }
        } finally {
            server.stop(0)
        }
        val history = Robolectric.buildActivity(AIImageHistoryActivity::class.java).setup().get()
        looper.idle()
        assertEquals(picture.toList(), history.imageList.single().imageFile.readBytes().toList())
        assertEquals(1, history.mBind.rvHistory.adapter!!.itemCount)
    }

    // A wallpaper the dial server lists on DialBgActivity opens DialBgDetailActivity with it, whose
    // use button takes it into the dial editor.
    @Test
    fun pickedWallpaperOpensItsDetail() {
        bindZhWatch()
        val wallpaper = "http://127.0.0.1:8080/wallpaper/w1.png"
        val answer = """{"status":0,"msg":"success","wallpaper":[{"dialPreviewPath":"$wallpaper"}]}"""
        val server = serve(8080, "application/json", answer.toByteArray())
        val bg = try {
            val activity = Robolectric.buildActivity(DialBgActivity::class.java).setup().get()
            settle { activity.urlList.isNotEmpty() }
            activity
        } finally {
            server.stop(0)
        }
        assertEquals(listOf(wallpaper), bg.urlList)
        val list = bg.mBind.rvDialBg
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detailIntent = shadowOf(bg).nextStartedActivity
        assertEquals(DialBgDetailActivity::class.java.name, detailIntent.component!!.className)

        val detail = Robolectric.buildActivity(DialBgDetailActivity::class.java, detailIntent).setup().get()
        looper.idle()
        val title = detail.getString(R.string.watchface_wallpaper) + " 1"
        assertTrue(views(detail.window.decorView).any { it is TextView && it.text.toString() == title })
        detail.findViewById<View>(R.id.btn_use)!!.performClick()
        val editor = shadowOf(detail).nextStartedActivity
        assertEquals(CustomDialActivity::class.java.name, editor.component!!.className)
        assertEquals(wallpaper, editor.getStringExtra("ai_image_url"))
    }

    // On the custom dial screen (opened from the custom dial list) a local picture picked as wallpaper
    // becomes the dial's background at 1.5 times the dial size, and the editor moves on to the date element.
    @Test
    fun localWallpaperBecomesTheDialBackground() {
        bindZhWatch()
        val list = Robolectric.buildActivity(DialCustomActivity::class.java).setup().get()
        list.mBind.e.performClick()
        val editor = Robolectric.buildActivity(CustomDialActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        editor.mBind.viewPager.currentItem = 0
        looper.idle()
        val wallpaperPage = editor.supportFragmentManager.fragments.filterIsInstance<WallpaperFragment>().single()
        Thread.sleep(800) // the picture picker ignores a tap within 800 ms of its last one (an earlier test's)
        wallpaperPage.getMBind().layoutLocalWallpaper.performClick()
        val picker = shadowOf(editor).nextStartedActivity
        val picture = File(DownloadDirs.rootDir, "picked.png")
        picture.outputStream().use { Bitmap.createBitmap(720, 720, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val picked = LocalMedia().apply { compressPath = picture.absolutePath; path = picture.absolutePath }
        shadowOf(editor).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(picked)))
        looper.idle()

        val info = com.bumptech.glide.d.s.query<ZdDialInfoModel>().first().find()!!
        val background = editor.backgroundBitmap!!
        assertEquals((info.dialWidth * 1.5).toInt() to (info.dialHeight * 1.5).toInt(), background.width to background.height)
        assertEquals(5, editor.mBind.viewPager.currentItem)
    }

    // Sifli push receiver: on a ZH watch the custom clock face screen's picker registers the Sifli
    // receiver; the picture picked is taken, the library's progress reaches the screen and its end closes it.
    @Test
    fun sifliPushProgressAndEndReachTheCustomClockFace() {
        bindZhWatch()
        val screen = Robolectric.buildActivity(CustomClockFaceActivity::class.java).setup().get()
        shadowOf(screen).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        Thread.sleep(800) // the picture picker ignores a tap within 800 ms of its last one (an earlier test's)
        screen.mBind.clockfaceSetTime.performClick()
        val picker = shadowOf(screen).nextStartedActivity
        val picked = LocalMedia().apply { compressPath = "/sdcard/face.png"; path = compressPath }
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(picked)))
        looper.idle()
        assertEquals("/sdcard/face.png", screen.selectedImagePath)

        val broadcasts = LocalBroadcastManager.getInstance(screen)
        broadcasts.sendBroadcastSync(Intent("com.sifli.watchfacelibrary.broadcast.BROADCAST_PROGRESS")
            .putExtra("Sifli.watchfacelibrary.broadcast.EXTRA_WATCHFACE_PROGRESS", 40))
        looper.idle()
        assertEquals(40, screen.mBind.clockfaceProgressDfu.progress)
        broadcasts.sendBroadcastSync(Intent("com.sifli.watchfacelibrary.broadcast.BROADCAST_WATCHFACE_STATE")
            .putExtra("Sifli.watchfacelibrary.broadcast.EXTRA_WATCHFACE_STATE", 0))
        looper.idle()
        assertTrue(screen.isFinishing)
    }

    // A theme the theme server lists without background colours, picked and confirmed on the theme screen: the
    // theme screen and the dial designer's pages open in it.
    @Test
    fun themeWithoutBackgroundColoursOpensItsScreens() {
        val theme = """{"themeName":"%s","imagePath":"http://127.0.0.1:8080/%s.png","navBackColor":"#123456",""" +
            """"navTextColor":"#ffffff","navImageColor":"#ffffff","globalTextColor":"#ffffff"%s}"""
        val themes = listOf(theme.format("blue", "blue", ""","backGroundColorLists":["#607286","#92a0b0"]"""), theme.format("plain", "plain", ""))
        val server = serve(8080, "application/json", """{"digest":"t1","data":$themes}""".toByteArray())
        val screen = try {
            Robolectric.buildActivity(DisplaySetThemeActivity::class.java).setup().get().also { s -> settle { s.data.size == 2 } }
        } finally {
            server.stop(0)
        }
        val list = screen.mBind.rvData
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.iv_theme_color)!!.performClick()
        screen.mBind.buttonSure.performClick()
        assertEquals(1, PreferenceStore.getInt("THEME", 2))

        val again = Robolectric.buildActivity(DisplaySetThemeActivity::class.java).setup().get()
        assertEquals(Lifecycle.State.RESUMED, again.lifecycle.currentState)
        bindZhWatch()
        val editor = Robolectric.buildActivity(CustomDialActivity::class.java).setup().get()
        editor.mBind.viewPager.currentItem = 0
        looper.idle()
        assertEquals(Lifecycle.State.RESUMED, editor.lifecycle.currentState)
    }
}
