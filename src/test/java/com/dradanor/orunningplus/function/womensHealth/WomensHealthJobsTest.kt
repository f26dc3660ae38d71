package com.dradanor.orunningplus.function.womensHealth

import android.os.Looper
import android.view.View
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.function.womensHealth.firstEntry.InitUserWomensHealthActivity
import com.dradanor.orunningplus.function.womensHealth.firstEntry.PhysiologicalCycleLastFragment
import com.dradanor.orunningplus.function.womensHealth.firstEntry.PhysiologyGoalsFragment
import com.dradanor.orunningplus.function.womensHealth.firstEntry.PhysiologyMenstrualDaysFragment
import com.dradanor.orunningplus.function.womensHealth.firstEntry.PhysiologyMenstrualLongFragment
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.PreferenceStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Calendar

/** Women's health (job 30) set up through its first-entry pages, read back where the app stores the cycle. */
@RunWith(RobolectricTestRunner::class)
class WomensHealthJobsTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    // Job 30: the period length stepped on the first-entry pages and today's last period are stored,
    // and passing the last page opens the women's health settings.
    @Test
    fun firstEntryStoresThePeriodPicked() {
        val setup = Robolectric.buildActivity(InitUserWomensHealthActivity::class.java).setup().get()
        idle()
        val pages = setup.supportFragmentManager.fragments
        pages.filterIsInstance<PhysiologyGoalsFragment>().single().mBind.cyclePregnant.performClick()
        pages.filterIsInstance<PhysiologicalCycleNoticeFragment>().single().mBind.ivMenstrualCyclePreviousNotice.performClick()
        val days = pages.filterIsInstance<PhysiologyMenstrualDaysFragment>().single()
        days.mBind.root.findViewById<View>(R.id.iv_menstrual_cycle_previous)!!.performClick()
        val long = pages.filterIsInstance<PhysiologyMenstrualLongFragment>().single()
        long.mBind.ivMenstrualLongOpen.performClick() // 5 + 1
        long.mBind.root.findViewById<View>(R.id.iv_menstrual_cycle_previous_long)!!.performClick()
        pages.filterIsInstance<PhysiologicalCycleLastFragment>().single().mBind.next.performClick()
        idle()
        assertTrue(setup.isFinishing)
        assertEquals(PhysiologyGoalsSettingActivity::class.java.name, shadowOf(setup).nextStartedActivity.component!!.className)

        val stored = UserDataRepository.sharedInstance.getMenstruation()
        assertEquals(6, stored.period)
        val today = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        assertEquals(today.timeInMillis / 1000, stored.lastTimeMenstruation)
        assertEquals(true, PreferenceStore.getBoolean("first_womens_health", false))
    }
}
