package com.dradanor.orunningplus.function.weight

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.dradanor.db.model.WeightModel
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.idle
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView
import com.dradanor.orunningplus.views
import io.realm.kotlin.internal.b2_2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A weight picked and saved on the add-weight screen is listed by the weight records screen, and
 * still is after the database is closed and opened again as the app does on start.
 */
@RunWith(RobolectricTestRunner::class)
class WeightPersistTest {
    /** The weights the records screen lists, as its rows show them. */
    private fun listedWeights(): List<String> {
        val activity = Robolectric.buildActivity(WeightShowAllActivity::class.java).setup().get()
        idle()
        return views(activity.mBind.recyclerView).mapNotNull { it.takeIf { v -> v.id == R.id.tv_list_reminder_time } as TextView? }
            .map { it.text.toString() }
    }

    @Test
    fun savedWeightIsListedAndSurvivesAReopen() {
        val add = Robolectric.buildActivity(WeightAddActivity::class.java).setup().get()
        idle()
        add.mBind.tvWeight.performClick()
        val content = add.window.decorView
        // Drags the whole-kilogram wheel up by a little more than one row, then confirms.
        val wheel = views(content).filterIsInstance<MyWheelView>().first { it.visibility == View.VISIBLE }
        val t = SystemClock.uptimeMillis()
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 100f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_UP to 60f)) {
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 10f, y, 0))
        }
        idle()
        views(content).first { it is TextView && it.text == add.getString(R.string.ok) }.performClick()
        val picked = add.mBind.tvWeight.text.toString()
        check(picked != "60.0") { "the picker did not change the weight" }
        add.mBind.tvSave.performClick()
        idle()
        assertEquals(true, add.isFinishing)

        assertEquals(listOf(picked), listedWeights())

        // Closes the open database and opens it again, as the clear-data path and the start do.
        (com.bumptech.glide.d.g() as b2_2).h()
        com.bumptech.glide.d.h()
        assertEquals(listOf(picked), listedWeights())
    }

    @Test
    fun deletingOneOfTwoWeightsSavedInTheSameSecondKeepsTheOther() {
        // Each add screen takes today from its date row's picker (midnight) and saves, so both
        // records get the same time.
        repeat(2) {
            val add = Robolectric.buildActivity(WeightAddActivity::class.java).setup().get()
            idle()
            add.mBind.tvDate.performClick()
            views(add.window.decorView).first { it is TextView && it.text == add.getString(R.string.ok) }.performClick()
            add.mBind.tvSave.performClick()
            idle()
        }
        val all = Robolectric.buildActivity(WeightShowAllActivity::class.java).setup().get()
        idle()
        all.mBind.tvRight.performClick()
        idle()
        views(all.mBind.recyclerView).first { it.id == R.id.img_list_reminder_dele && it.visibility == View.VISIBLE }.performClick()
        idle()
        assertEquals(1, all.weightAdapter.data.size)
        assertEquals(1, com.bumptech.glide.d.s.query(WeightModel::class, "TRUEPREDICATE").find().size)
    }
}
