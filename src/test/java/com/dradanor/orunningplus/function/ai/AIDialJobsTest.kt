package com.dradanor.orunningplus.function.ai

import android.os.Looper
import android.view.View
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.connectStandInWatch
import com.dradanor.orunningplus.function.dialNewDesign.CustomDialActivity
import com.dradanor.orunningplus.function.dialSelect.DialCustomActivity
import com.sun.net.httpserver.HttpServer
import constants.DownloadDirs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.time.Duration
import javax.imageio.ImageIO

/** AI dials: from the custom dial list's AI entry to a picture made by the image API. */
@RunWith(RobolectricTestRunner::class)
class AIDialJobsTest {
    private val looper get() = shadowOf(Looper.getMainLooper())

    /** Lets io-thread work (requests, downloads, picture loads) come back to the main thread. */
    private fun settle(until: () -> Boolean) {
        // Polls at most 50 rounds of 100 ms, about five seconds. If the condition never holds it
        // simply returns, and the assertion that follows fails.
        for (i in 0 until 50) {
            if (until()) return
            // The sleep gives real threads (the HTTP client, file writes) wall-clock time; idleFor
            // then moves the looper clock on and runs what they posted.
            Thread.sleep(100); looper.idleFor(Duration.ofMillis(100))
        }
    }

    /**
     * An 8×8 RGB image encoded as PNG: both what the download serves and the bytes the saved AI
     * picture must equal.
     */
    private val picture = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()

    /** What the image API server on this machine was sent: each request's Authorization header and body. */
    private val seen = mutableListOf<Pair<String?, String>>()

    /** The image API on this machine: images/generations answers with [status] (200: one url, also served here). */
    private fun serveImageApi(status: Int): HttpServer =
        HttpServer.create(InetSocketAddress("127.0.0.1", 8080), 0).apply {
            createContext("/") { ex ->
                val body = if (ex.requestURI.path == "/images/generations") {
                    // The handler runs on the server's own thread, so writes to the shared list
                    // are synchronized.
                    synchronized(seen) { seen += ex.requestHeaders.getFirst("Authorization") to String(ex.requestBody.readBytes()) }
                    ex.responseHeaders.add("Content-Type", "application/json")
                    // The answered url points back at this same server, so the picture download
                    // lands in the other branch.
                    if (status == 200) """{"created":1,"data":[{"url":"http://127.0.0.1:8080/images/fox.png"}]}""".toByteArray()
                    else """{"error":{"message":"Incorrect API key provided","type":"invalid_request_error","param":null,"code":"invalid_api_key"}}""".toByteArray()
                } else {
                    ex.responseHeaders.add("Content-Type", "image/png")
                    picture
                }
                // Only the generation request gets the chosen status; picture downloads always
                // answer 200.
                ex.sendResponseHeaders(if (ex.requestURI.path == "/images/generations") status else 200, body.size.toLong())
                // Closing the body finishes the exchange, so the client sees the complete
                // response.
                ex.responseBody.use { it.write(body) }
            }
            start()
        }

    /** The AI dial screen as the custom dial list's AI entry leads to it, with [key] typed on the key screen. */
    private fun openAiDialScreen(key: String): OpenAIDialActivity {
        val list = Robolectric.buildActivity(DialCustomActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, list.mBind.g.visibility)
        list.mBind.g.performClick()
        val keyScreen = Robolectric.buildActivity(OpenAIKeyActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        keyScreen.mBind.etKey.setText(key)
        keyScreen.mBind.btnSave.performClick()
        // The dial screen is built from the intent the key screen started on saving.
        return Robolectric.buildActivity(OpenAIDialActivity::class.java, shadowOf(keyScreen).nextStartedActivity).setup().get()
    }

    // The AI entry of the custom dial list leads through the key screen to the AI dial screen; the prompt "red fox"
    // goes to the image API with the saved key, and the picture it answers is listed, shown on its screen, taken
    // into the dial editor for the connected watch as its background, and saved into the AI history.
    @Test
    fun promptedPictureIsShownUsedAsDialAndListedInHistory() {
        // The download folder outlives a test's app (DownloadDirs keeps the first one's): as after an install, and for
        // the tests after this one, it holds no AI picture.
        val saved = File(DownloadDirs.rootDir, "AI_Image")
        saved.deleteRecursively()
        connectStandInWatch("C0:11:22:33:44:55", "DEVICE_ZH", "ZH Watch", Duration.ofSeconds(1))
        val server = serveImageApi(200)
        try {
            val dial = openAiDialScreen("sk-fox-key")
            dial.mBind.etPrompt.setText("red fox")
            dial.mBind.btnSend.performClick()
            settle { dial.adapter.itemCount > 0 }
            // single() also proves exactly one generation request was sent. seen starts empty in
            // each test because JUnit makes a new instance for every test method.
            val (auth, body) = seen.single()
            assertEquals("Bearer sk-fox-key", auth)
            assertTrue(body, body.contains("\"prompt\":\"red fox\""))
            assertEquals(View.VISIBLE, dial.mBind.contentLayout.visibility)

            // Runs pending main-thread work so the listed row is in place before its view holder
            // is looked up.
            looper.idle()
            dial.mBind.rvImages.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            val show = Robolectric.buildActivity(AIImageShowActivity::class.java, shadowOf(dial).nextStartedActivity).setup().get()
            assertEquals("red fox", show.mBind.tvPrompt.text.toString())
            settle { show.mBind.ivImage.drawable != null }
            assertNotNull(show.mBind.ivImage.drawable)

            show.mBind.btnUseDial.performClick()
            val editorIntent = shadowOf(show).nextStartedActivity
            assertEquals(CustomDialActivity::class.java.name, editorIntent.component!!.className)
            val editor = Robolectric.buildActivity(CustomDialActivity::class.java, editorIntent).setup().get()
            // The wait ends as soon as the editor has set the background bitmap, or after about
            // five seconds.
            settle { editor.backgroundBitmap != null }
            assertNotNull(editor.backgroundBitmap)

            show.mBind.btnSave.performClick()
            assertTrue(show.isFinishing)
            dial.mBind.includeToolbar.ivRight.performClick()
            val historyIntent = shadowOf(dial).nextStartedActivity
            // Waits until the history folder holds one file of the full picture length, so the
            // history screen lists a complete file.
            settle { saved.listFiles()?.singleOrNull()?.length() == picture.size.toLong() }
            val history = Robolectric.buildActivity(AIImageHistoryActivity::class.java, historyIntent).setup().get()
            // Compared as lists because arrays compare by identity.
            assertEquals(picture.toList(), history.imageList.single().imageFile.readBytes().toList())
            assertEquals(1, history.mBind.rvHistory.adapter!!.itemCount)
        } finally {
            server.stop(0)
            saved.deleteRecursively()
        }
    }

    // An empty prompt sent ends the loading at once: the prompt box shows again, as before the tap.
    @Test
    fun emptyPromptShowsThePromptBoxAgain() {
        val dial = openAiDialScreen("sk-fox-key")
        dial.mBind.btnSend.performClick()
        looper.idle()
        assertEquals(View.VISIBLE, dial.mBind.contentLayout.visibility)
        assertEquals(View.GONE, dial.mBind.loadingLayout.visibility)
    }

    // A key the image API refuses (401) ends the loading with the key error; an empty prompt sends nothing.
    @Test
    fun refusedKeyShowsTheKeyErrorAndEmptyPromptSendsNothing() {
        val server = serveImageApi(401)
        try {
            val dial = openAiDialScreen("sk-wrong-key")
            dial.mBind.btnSend.performClick()
            // The pause gives a stray request time to reach the server before the check that none
            // came.
            Thread.sleep(300); looper.idle()
            assertTrue(seen.isEmpty())

            dial.mBind.etPrompt.setText("red fox")
            dial.mBind.btnSend.performClick()
            // The error shows as a toast, so waiting for it waits for the request and its answer.
            settle { ShadowToast.getTextOfLatestToast() != null }
            assertEquals("Bearer sk-wrong-key", seen.single().first)
            // The 401 answer carries the invalid_api_key body, and the screen shows the ai_no_key
            // string for it.
            assertEquals(dial.getString(R.string.ai_no_key), ShadowToast.getTextOfLatestToast())
            assertEquals(View.GONE, dial.mBind.loadingLayout.visibility)
            // No picture was answered, so nothing is listed.
            assertEquals(0, dial.adapter.itemCount)
        } finally {
            server.stop(0)
        }
    }
}
