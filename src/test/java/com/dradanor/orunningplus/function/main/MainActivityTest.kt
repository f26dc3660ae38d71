/*
 * Builds MainActivity with a chosen TODAY_TYPE preference and stored device type, clicks bottom
 * tabs and checks which fragment the pager then shows. start writes the device type and both
 * preferences before setup, since the activity reads them while it is built. open clicks a tab,
 * idles, and asserts that the current page is both resumed and visible. One test walks TODAY_TYPE
 * values for the today tab; the other walks three device types whose menus together hold every
 * tab.
 */
package com.dradanor.orunningplus.function.main

import android.os.Looper
import android.view.View
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.function.main.clockface.DialContainerFragment
import com.dradanor.orunningplus.function.main.health.HealthFragment
import com.dradanor.orunningplus.function.main.icTodaySpecific.IcTodaySpecificFragment
import com.dradanor.orunningplus.function.main.remind.RemindFragment
import com.dradanor.orunningplus.function.main.settings.SettingsFragment
import com.dradanor.orunningplus.function.main.sport.SportFragment
import com.dradanor.orunningplus.function.main.startSport.StartSportContainerFragment
import com.dradanor.orunningplus.function.main.today.TodayFragment
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragment
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.PreferenceStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main screen picks its today page by TODAY_TYPE, and each bottom tab shows its page. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Expected page per tab; the today tab is left out because its page depends on TODAY_TYPE.
     */
    private val tabPages = mapOf(
        R.id.tab_history to SportFragment::class.java,
        R.id.tab_sport to StartSportContainerFragment::class.java,
        R.id.tab_clockface to DialContainerFragment::class.java,
        R.id.tab_remind to RemindFragment::class.java,
        R.id.tab_health to HealthFragment::class.java,
        R.id.tab_settings to SettingsFragment::class.java,
    )

    private fun start(todayType: Int, deviceType: String = ""): MainActivity {
        val device = UserDataRepository.sharedInstance.getDeviceInfo()
        // An empty type is written when none is given, so each start replaces whatever an earlier
        // start stored.
        com.bumptech.glide.d.s.writeBlocking { findLatest(device)?.deviceType = deviceType }
        PreferenceStore.putAny(false, "IS_FIRST")
        PreferenceStore.putAny(todayType, "TODAY_TYPE")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs what setup posted before any tab is clicked.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** Clicks the tab as a user does and returns the page the pager then shows, checked to be on screen. */
    private fun open(activity: MainActivity, tab: Int): Class<*> {
        activity.mBind.bnvMain.findViewById<View>(tab)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val pager = activity.mBind.vpMain
        val page = (pager.adapter as MainActivity.ViewPagerAdapter).getItem(pager.currentItem)
        // isResumed alone would also pass for a page the pager keeps but does not show; isVisible
        // additionally needs it added, not hidden and with a view attached.
        assertTrue("${page.javaClass.simpleName} resumed and visible", page.isResumed && page.isVisible)
        return page.javaClass
    }

    @Test
    fun todayTypePicksTheTodayPage() {
        // Types 0 and 2 both lead to TodayFragment, while 3 and 4 each pick their own page.
        val expected = mapOf(0 to TodayFragment::class.java, 2 to TodayFragment::class.java,
            3 to TodaySpecificFragment::class.java, 4 to IcTodaySpecificFragment::class.java)
        for ((type, page) in expected) {
            // A fresh activity per type, since the today page is chosen while the activity is set
            // up.
            assertEquals("TODAY_TYPE $type", page, open(start(type), R.id.tab_today))
        }
    }

    @Test
    fun eachTabShowsItsPage() {
        val shown = mutableSetOf<Int>()
        // The bound watch's type decides the tabs: these three together give every tab.
        for (deviceType in listOf("DEVICE_OPLAYER", "DEVICE_VEEPOO", "DEVICE_FUNDO")) {
            // TODAY_TYPE is fixed at 3 here, since only the other tabs are checked in this loop.
            val activity = start(3, deviceType)
            val menu = activity.mBind.bnvMain.menu
            for (i in 0 until menu.size()) {
                val tab = menu.getItem(i).itemId
                // The today tab is only recorded as present, not opened.
                if (tab != R.id.tab_today) assertEquals("$deviceType ${menu.getItem(i).title}", tabPages[tab], open(activity, tab))
                shown += tab
            }
        }
        // Fails if any menu shows a tab missing from tabPages, or if no device type shows one of
        // them.
        assertEquals(tabPages.keys + R.id.tab_today, shown)
    }
}
