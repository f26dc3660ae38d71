/*
 * Drives the onboarding activity under Robolectric: each test builds InitUserInfoActivity, sets
 * the view pager to a page index, acts on that page's fragment through its binding (clicks, text,
 * or wheels dragged with synthetic touch events), then checks the pager's new index and what
 * UserDataRepository reads back. Fragments are fetched by position in activity.fragments and cast
 * to their page type, so the indexes used here (0 name, 2 gender, 3 birthday, 4 weight, 5 height,
 * 6 and 7 strides, 9 to 12 goals) must match that list's order.
 */
package com.dradanor.orunningplus.function.welcome

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import com.dradanor.orunningplus.function.main.MainActivity
import com.dradanor.orunningplus.function.welcome.connect.ConnectSuccessFragment
import com.dradanor.orunningplus.function.welcome.goal.GoalsCaloricesFragment
import com.dradanor.orunningplus.function.welcome.goal.GoalsDistanceFragment
import com.dradanor.orunningplus.function.welcome.goal.GoalsSleepFragment
import com.dradanor.orunningplus.function.welcome.goal.GoalsStepFragment
import com.dradanor.orunningplus.idle
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView
import java.text.SimpleDateFormat
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.PreferenceStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The onboarding pages: the name page refuses a name longer than 20 characters, the profile pages
 * store what the user picks and move on, and the last page opens the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class InitUserInfoActivityTest {
    /**
     * Builds the activity through setup() and then runs the main looper's pending tasks, so work
     * posted during start-up has happened before a test acts on the pages.
     */
    private fun open(): InitUserInfoActivity {
        val activity = Robolectric.buildActivity(InitUserInfoActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** Drags the wheel up by a little more than one row and lets it settle; returns the picked item. */
    private fun drag(wheel: MyWheelView): String {
        val before = wheel.currentItem
        val t = SystemClock.uptimeMillis()
        // A 40 px upward drag, from y 100 to y 60 at x 10, with all three events stamped with the
        // same time t.
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 100f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_UP to 60f)) {
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 10f, y, 0))
        }
        // Runs the pending main-looper work so the wheel settles and updates currentItem.
        idle()
        // Fails at once if the drag left the wheel on its old item, so later assertions never
        // compare against an unchanged default.
        check(wheel.currentItem != before)
        return wheel.adapter.getItem(wheel.currentItem).toString()
    }

    @Test
    fun namePageRefusesALongNameAndSavesAShortOne() {
        val activity = Robolectric.buildActivity(InitUserInfoActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val pager = activity.mBind.vpInitUserInfo
        val page = activity.fragments[0] as UserNameFragment
        val save = page.requireView().findViewById<android.view.View>(R.id.iv_saveusername)!!

        // Twenty-one characters, one past the allowed length: the page must show the warning toast
        // and keep the pager on index 0.
        page.mBind.b.setText("a".repeat(21))
        save.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.user_info_chage_message), ShadowToast.getTextOfLatestToast())
        assertEquals(0, pager.currentItem)

        // A three-character name passes, moves the pager to index 1 and is readable from the
        // repository.
        page.mBind.b.setText("Ann")
        save.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, pager.currentItem)
        assertEquals("Ann", UserDataRepository.getUserInfo().name)
    }

    @Test
    fun profilePagesStoreThePickAndMoveOn() {
        val activity = open()
        val pager = activity.mBind.vpInitUserInfo

        // Jumps straight to the gender page without going through pages 0 and 1.
        pager.currentItem = 2
        val gender = activity.fragments[2] as GenderFragment
        gender.mBind.maleIcon.performClick()
        gender.mBind.btnNext.performClick()
        idle()
        // Choosing the male icon is stored as gender 1.
        assertEquals(1, UserDataRepository.getUserInfo().gender)
        assertEquals(3, pager.currentItem)

        val birthday = activity.fragments[3] as BirthdayFragment
        val year = drag(birthday.mBind.yearWheel)
        val month = drag(birthday.mBind.monthWheel)
        birthday.mBind.btnNext.performClick()
        idle()
        // The expected birthday is the first day of the picked month in seconds: picks "1990" and
        // "5" parse "1990-5-1" in the default time zone, and the milliseconds are divided by 1000.
        assertEquals(SimpleDateFormat("yyyy-M-d").parse("$year-$month-1")!!.time / 1000, UserDataRepository.getUserInfo().birthday)
        assertEquals(4, pager.currentItem)

        val weight = activity.fragments[4] as WeightFragment
        // The expected weight is the whole-part item's text followed by the decimal item's text,
        // parsed as a float, so together the two texts must spell the number the page stores.
        val kg = drag(weight.mBind.weightWheel) + drag(weight.mBind.decimalWheel)
        weight.mBind.nextButton.performClick()
        idle()
        // Compared with a 0.001 tolerance because the repository holds a float.
        assertEquals(kg.toFloat(), UserDataRepository.getUserInfo().weight, 0.001f)
        assertEquals(5, pager.currentItem)

        val height = activity.fragments[5] as HeightFragment
        val cm = drag(height.mBind.wheelHeight) + drag(height.mBind.wheelDecimal)
        height.mBind.btnNext.performClick()
        idle()
        assertEquals(cm.toFloat(), UserDataRepository.getUserInfo().height, 0.001f)
        assertEquals(6, pager.currentItem)
    }

    @Test
    fun goalPagesStoreThePickAndMoveOn() {
        val activity = open()
        val pager = activity.mBind.vpInitUserInfo

        // Goal pages start at index 9; pages 6 to 8 are skipped here.
        pager.currentItem = 9
        val step = activity.fragments[9] as GoalsStepFragment
        val steps = drag(step.mBind.wheelSteps)
        step.mBind.btnNext.performClick()
        idle()
        assertEquals(steps.toInt(), UserDataRepository.getUserInfo().stepGoal)
        assertEquals(10, pager.currentItem)

        val distance = activity.fragments[10] as GoalsDistanceFragment
        val km = drag(distance.mBind.wheelDistance)
        distance.mBind.btnNext.performClick()
        idle()
        assertEquals(km.toFloat(), UserDataRepository.getUserInfo().distanceGoal, 0.001f)
        assertEquals(11, pager.currentItem)

        val calories = activity.fragments[11] as GoalsCaloricesFragment
        val kcal = drag(calories.mBind.wheelCalories)
        // This page's next button lives in the nested layoutButtons binding rather than directly
        // on its own binding.
        calories.mBind.layoutButtons.btnNext.performClick()
        idle()
        assertEquals(kcal.toFloat(), UserDataRepository.getUserInfo().caloriesGoal, 0.001f)
        assertEquals(12, pager.currentItem)

        val sleep = activity.fragments[12] as GoalsSleepFragment
        val hours = drag(sleep.mBind.wheelSleep)
        sleep.mBind.btnNext.performClick()
        idle()
        // The wheel shows hours but the goal is kept in minutes: a pick of "8" must be stored as
        // 480.
        assertEquals(hours.toInt() * 60, UserDataRepository.getUserInfo().sleepGoal)
        assertEquals(13, pager.currentItem)
    }

    // The calorie goal page left as it opens stores the goal its wheel shows.
    @Test
    fun calorieGoalLeftAsShownIsStored() {
        val activity = open()
        activity.mBind.vpInitUserInfo.currentItem = 11
        val calories = activity.fragments[11] as GoalsCaloricesFragment
        val wheel = calories.mBind.wheelCalories
        // Read without dragging, so this checks that the wheel's initial item is what gets saved.
        val shown = wheel.adapter.getItem(wheel.currentItem).toString()
        calories.mBind.layoutButtons.btnNext.performClick()
        idle()
        assertEquals(shown.toFloat(), UserDataRepository.getUserInfo().caloriesGoal, 0.001f)
    }

    @Test
    fun lastPageOpensTheMainScreen() {
        val activity = open()
        // The connect-success page is always the last fragment, whatever the list's size.
        activity.mBind.vpInitUserInfo.currentItem = activity.fragments.size - 1
        idle()
        (activity.fragments.last() as ConnectSuccessFragment).mBind.btnFindPhone.performClick()
        // The safe calls let a missing start fail the assertion as null instead of throwing.
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }

    // With feet and inches set, the run stride page left as it opens stores the 1' 0" it shows.
    @Test
    fun runStrideInFeetLeftAsShownIsStored() {
        // The unit preference is written before the activity is built, so the stride page opens in
        // feet and inches.
        PreferenceStore.putAny(1, "CURR_UNIT_HEIGHT")
        val activity = open()
        activity.mBind.vpInitUserInfo.currentItem = 7
        idle()
        (activity.fragments[7] as RunStrideFragment).mBind.b.performClick()
        idle()
        // 30.48 is one foot in centimetres: 12 inches times 2.54 cm.
        assertEquals(30.48f, UserDataRepository.getUserInfo().runningStride, 0.01f)
    }

    // With feet and inches set, the walk stride page left as it opens stores the 1' 0" it shows.
    @Test
    fun walkStrideInFeetLeftAsShownIsStored() {
        PreferenceStore.putAny(1, "CURR_UNIT_HEIGHT")
        val activity = open()
        // The walk stride page sits at index 6, one before the run stride page.
        activity.mBind.vpInitUserInfo.currentItem = 6
        idle()
        (activity.fragments[6] as WalkStrideFragment).mBind.nextStep.performClick()
        idle()
        assertEquals(30.48f, UserDataRepository.getUserInfo().walkingStride, 0.01f)
    }
}
