/*
 * Robolectric tests that drive the app's add flows the way a user does and then read the result
 * where the app lists it. Most tests follow one path: build the list activity, click its add
 * control, build the activity it started from that intent, fill it in and save, check that the add
 * screen is finishing, then read the list rows back through the shared texts helper. Each click is
 * followed by idle() so work posted to the main looper runs before the next step reads anything.
 * The steps test instead writes a day's steps straight to storage and opens the details screen
 * with the intent extra and sticky event it expects.
 */
package com.dradanor.orunningplus.function

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.connectStandInWatch
import com.dradanor.orunningplus.function.details.DetailsActivity
import com.dradanor.orunningplus.function.details.stepDeatails.day.StepDetailDayFragment
import com.dradanor.orunningplus.function.ice.IceActivity
import com.dradanor.orunningplus.function.ice.IceAddActivity
import com.dradanor.orunningplus.function.main.MainActivity
import com.dradanor.orunningplus.function.main.remind.AddRemindActivity
import com.dradanor.orunningplus.function.main.remind.RemindFragment
import com.dradanor.orunningplus.function.quickReply.QuickReplyActivity
import com.dradanor.orunningplus.function.quickReply.QuickReplyEditActivity
import com.dradanor.orunningplus.function.worldClock.WorldClockActivity
import com.dradanor.orunningplus.function.worldClock.WorldClockAddActivity
import com.dradanor.orunningplus.idle
import com.dradanor.orunningplus.manager.AlarmStorage
import com.dradanor.orunningplus.texts
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView
import com.dradanor.orunningplus.views
import event.EventMessage
import org.greenrobot.eventbus.EventBus
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Jobs done through their screens as the user does them, read back where the app lists them. */
@RunWith(RobolectricTestRunner::class)
class JobsTest {
    /** Drags the first shown wheel up (down when not [up]) by a little more than one row, then taps the picker's OK. */
    private fun pickNext(content: View, up: Boolean = true) {
        // Only visible wheels are used, since a picker window can hold hidden ones; of those, the
        // first in the views helper's order is dragged.
        val wheel = views(content).filterIsInstance<MyWheelView>().first { it.visibility == View.VISIBLE }
        // All three events share one down time, so the wheel treats them as one gesture.
        val t = SystemClock.uptimeMillis()
        // Traced for up: DOWN at y 100, MOVE to 60, UP at 60, a 40-pixel drag upward; for down the
        // MOVE and UP are at 140, a 40-pixel drag the other way.
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 100f, MotionEvent.ACTION_MOVE to (if (up) 60f else 140f), MotionEvent.ACTION_UP to (if (up) 60f else 140f))) {
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 10f, y, 0))
        }
        // Lets the wheel settle on its new row before OK reads the value.
        idle()
        // OK is found by matching the localized string, so the lookup works in any resource locale
        // and takes the first such TextView in the window.
        views(content).first { it is TextView && it.text == content.context.getString(R.string.ok) }.performClick()
        idle()
    }

    // The reminders tab of a bound Fundo watch opens the add screen, whose reminder it then lists.
    @Test
    fun addedReminderIsListed() {
        // The watch is bound before MainActivity is built, so the screen starts with it already
        // connected.
        connectStandInWatch("C0:11:22:33:44:02", "DEVICE_FUNDO", "Fundo Watch")
        PreferenceStore.putAny(false, "IS_FIRST")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        main.mBind.bnvMain.findViewById<View>(R.id.tab_remind)!!.performClick()
        idle()
        // single() fails the test if the tab created no RemindFragment or more than one.
        val page = main.supportFragmentManager.fragments.filterIsInstance<RemindFragment>().single()
        // Each nextStartedActivity call removes one queued intent, so this empties the queue and
        // the next read returns only the intent the add tap starts.
        while (shadowOf(main).nextStartedActivity != null) Unit // what the main screen started on its own
        page.mBind.tvAdd.performClick()
        // Building the add screen from the started intent hands it any extras the reminders page
        // put there.
        val add = Robolectric.buildActivity(AddRemindActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        idle()
        val time = add.mPresenter.time
        add.mBind.z.performClick()
        // Example: a start time of "23:40" makes startsWith true, so up is false and the wheel is
        // dragged down.
        pickNext(add.window.decorView, up = !time.startsWith("23")) // the hour wheel ends at 23
        assertTrue("the picker did not change the time ${add.mPresenter.time}", add.mPresenter.time != time)
        val (hour, minute) = add.mPresenter.time.split(":").map { it.toInt() }
        add.mBind.t.performClick() // Monday
        add.mBind.A.performClick() // save
        idle()
        // A finishing add screen means the save went through rather than being rejected.
        assertTrue(add.isFinishing)

        // Exactly one row is expected: the saved reminder, with both fields zero-padded to two
        // digits.
        assertEquals(listOf(String.format("%02d:%02d", hour, minute)), texts(page.mBind.rvRemind, R.id.tv_list_reminder_time))
        // The repeat column for Monday alone is that day's label followed by one space.
        assertEquals(listOf(main.getString(R.string.reminders_repeat_mon) + " "), texts(page.mBind.rvRemind, R.id.tv_list_reminder_repeat))
    }

    // The world clock screen's add row opens the city list; the city picked there and saved is then listed.
    @Test
    fun addedWorldClockIsListed() {
        val list = Robolectric.buildActivity(WorldClockActivity::class.java).setup().get()
        idle()
        list.mBind.llAddWorldClock.performClick()
        val add = Robolectric.buildActivity(WorldClockAddActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        idle()
        // The third city, picked by its add mark, then saved.
        texts(add.mBind.c, R.id.tv_world_clock_abbreviation) // lays the rows out
        // Adapter position 2 is the third row; !! fails the test if that row was not laid out.
        val row = add.mBind.c.findViewHolderForAdapterPosition(2)!!.itemView
        val picked = row.findViewById<TextView>(R.id.tv_world_clock_abbreviation)!!.text.toString()
        // An empty abbreviation would make the final comparison prove nothing, so check throws
        // early.
        check(picked.isNotBlank())
        row.findViewById<View>(R.id.rl_world_clock_add_img)!!.performClick()
        add.mBind.g.performClick()
        idle()
        assertTrue(add.isFinishing)

        // Saving starts a new list screen instead of returning to the first one, so the test
        // builds that started instance to read.
        val shown = Robolectric.buildActivity(WorldClockActivity::class.java, shadowOf(add).nextStartedActivity).setup().get()
        idle()
        // The name column of the new list must equal the abbreviation read on the add screen.
        assertEquals(listOf(picked), texts(shown.mBind.rvWorldClock, R.id.tv_world_clock_name))
    }

    // The quick reply screen's add button opens the editor; the reply typed and saved there is listed on return.
    @Test
    fun addedQuickReplyIsListed() {
        // The controller is kept so the list's lifecycle can be paused and resumed around the
        // editor.
        val controller = Robolectric.buildActivity(QuickReplyActivity::class.java).setup()
        val list = controller.get()
        idle()
        list.mBind.addButton.performClick()
        val edit = Robolectric.buildActivity(QuickReplyEditActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        idle()
        controller.pause()
        edit.mBind.inputText.setText("On my way")
        edit.mBind.saveButton.performClick()
        idle()
        assertTrue(edit.isFinishing)

        controller.resume()
        idle()
        assertEquals(listOf("On my way"), texts(list.mBind.quickReplyList, R.id.tv_quick_reply_value))
    }

    // The emergency contacts screen's add button opens the form; the contact saved there is listed.
    @Test
    fun addedIceContactIsListed() {
        // Unlike the quick reply test, the list is never paused or resumed, so the new contact
        // must show while the form is still on top.
        val list = Robolectric.buildActivity(IceActivity::class.java).setup().get()
        idle()
        list.mBind.addButton.performClick()
        val add = Robolectric.buildActivity(IceAddActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        idle()
        add.mBind.nameEdit.setText("Anna")
        add.mBind.phoneEdit.setText("5550101")
        add.mBind.actionIcon.performClick()
        idle()
        assertTrue(add.isFinishing)

        assertEquals(listOf("Anna"), texts(list.mBind.iceList, R.id.tv_ice_name))
        assertEquals(listOf("5550101"), texts(list.mBind.iceList, R.id.tv_ice_phone))
    }

    // A day's steps saved as the watch sync saves them are the total the steps details show for that day.
    @Test
    fun syncedStepsAreShownInDetails() {
        // Two days back at 10 o'clock, so the page cannot be showing today's total by accident;
        // minutes and seconds stay as the clock has them.
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -2); set(Calendar.HOUR_OF_DAY, 10) }.time
        // Only the step count is checked below; the other two values are stored as they are.
        AlarmStorage.saveDailySteps(day, 4321, 3.2f, 180f)
        // As the today page opens it: the steps card's type, then the page's date.
        val intent = Intent(RuntimeEnvironment.getApplication(), DetailsActivity::class.java)
        intent.putExtra("TodayDataType", 0)
        // Sticky, so DetailsActivity still gets the date although it registers with the bus only
        // after this post.
        EventBus.getDefault().postSticky(EventMessage("TodayDate", day))
        val details = Robolectric.buildActivity(DetailsActivity::class.java, intent).setup().get()
        idle()
        // The steps day page must be the one and only StepDetailDayFragment the activity added.
        val page = details.supportFragmentManager.fragments.filterIsInstance<StepDetailDayFragment>().single()
        // The total is the count, one space, then the localized unit, as in "4321 " followed by
        // the steps unit.
        assertEquals("4321 " + details.getString(R.string.steps_unit), page.mBind.tvStepTotal.text.toString())
    }
}
