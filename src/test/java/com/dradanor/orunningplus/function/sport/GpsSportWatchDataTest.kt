/*
 * Drives one GPS sport started from the sport tab's GO with a YC watch registered, through the
 * spoken countdown, four GPS fixes, ten more seconds of the main looper and a held stop, and
 * checks that both the live distance and the live heart rate read above zero. It then builds the
 * main screen, opens the records tab, taps the newest record and follows the two activities it
 * starts, PushData2Activity and then SportDetailsActivity, to read the heart rates saved with the
 * sport. Each step reads views that the step before filled, so the order of the steps is fixed.
 */
package com.dradanor.orunningplus.function.sport

import android.Manifest
import android.os.Looper
import android.os.SystemClock
import android.speech.tts.TextToSpeech
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.connectStandInWatch
import com.dradanor.orunningplus.function.details.sportDetails.SportDetailsActivity
import com.dradanor.orunningplus.function.main.MainActivity
import com.dradanor.orunningplus.function.main.sport.PushData2Activity
import com.dradanor.orunningplus.function.main.sport.SportFragment
import com.dradanor.orunningplus.idle
import com.dradanor.orunningplus.settle
import com.dradanor.orunningplus.utils.PreferenceStore
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech

/**
 * A GPS sport from the sport tab's GO while a YC watch is connected.
 */
@RunWith(RobolectricTestRunner::class)
class GpsSportWatchDataTest {
    /** Lets the app's background work finish and the main looper run what it posts back. */
    /** A fix of the phone's GPS, [second] seconds into the run. */
    // GO on the sport tab with a YC watch connected opens one GPS sport; the watch streams its live sport data
    // while the sport runs, so the screen shows its heart rate beside the GPS distance, and the saved record's details
    // page shows the highest heart rate above the lowest.
    @Test
    fun goWithAYcWatchKeepsItsHeartRatesOnTheRecord() {
        connectStandInWatch("C0:11:22:33:44:31", "DEVICE_YC", "YC Watch")
        PreferenceStore.putAny(false, "IS_FIRST")
        PreferenceStore.putAny(true, "isHasRealExerciseData") // the watch's live sport data, as its SDK keeps it
        // Fine location is granted before GO, as are the watch and preferences set above, so every
        // one of them is in place before any activity is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)

        val gps = goFromTheSportTab()
        // The last TextToSpeech created is told that its init succeeded, and the countdown that
        // follows is spoken through it.
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).onInitListener.onInit(TextToSpeech.SUCCESS)
        repeat(3) { settle { gps.mBind.sportLayout.controlPanel.visibility == View.VISIBLE } } // the spoken countdown
        // The fixes come at seconds 0, 3, 6 and 9, each 0.0009 degrees of latitude apart, which is
        // about 100 m; the three gaps come to roughly 0.3 km, enough for a distance above zero.
        for (i in 0..3) gpsFix(48.0 + i * 0.0009, 11.0, 3 * i)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10)) // the watch's data of ten seconds more
        // Both readings are parsed from the view text, so text that is not a plain number fails by
        // exception rather than by assertion.
        assertTrue(gps.mBind.sportDataLayout.tvDistance.text.toString().toFloat() > 0f)
        assertTrue(gps.mBind.sportDataLayout.tvHeartRate.text.toString().toInt() > 0)

        val t = SystemClock.uptimeMillis()
        // Only ACTION_DOWN is sent, with no ACTION_UP, so the stop button stays pressed while the
        // looper runs four seconds on.
        gps.mBind.sportLayout.ivStop.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertTrue(gps.isFinishing)

        // The records tab's newest record, opened on its details page.
        val records = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        records.mBind.bnvMain.findViewById<View>(R.id.tab_history)!!.performClick()
        idle()
        // single() requires exactly one SportFragment among the main screen's fragments.
        val page = records.supportFragmentManager.fragments.filterIsInstance<SportFragment>().single()
        settle { page.sportItems.isNotEmpty() }
        val list = page.mBind.rvSportsData
        // An exact 1000 by 4000 measure and layout makes the RecyclerView bind its rows; before a
        // layout, findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 4000)
        // Drains the intents already started, so the next one read is the one the row tap starts.
        while (shadowOf(records).nextStartedActivity != null) Unit
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The row tap starts PushData2Activity, which in turn starts SportDetailsActivity; each
        // one is built from the intent its predecessor started.
        val open = Robolectric.buildActivity(PushData2Activity::class.java, shadowOf(records).nextStartedActivity).setup().get()
        val details = Robolectric.buildActivity(SportDetailsActivity::class.java, shadowOf(open).nextStartedActivity).setup().get()
        idle()
        // Takes the text before the first space, so text made of a number, a space and a unit
        // gives that number.
        fun bpm(view: TextView) = view.text.toString().substringBefore(' ').toInt()
        val min = bpm(details.mBind.tvMinHeartRate)
        assertTrue(min > 0)
        // A maximum strictly above the minimum needs at least two different heart rates saved with
        // the sport.
        assertTrue(bpm(details.mBind.tvMaxHeartRate) > min)
    }
}
