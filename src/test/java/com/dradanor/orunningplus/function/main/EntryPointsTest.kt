package com.dradanor.orunningplus.function.main

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.connectStandInWatch
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.PreferenceStore
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The main tabs' entries, tapped as a user taps them, start the screens their code names, and those screens open. */
@RunWith(RobolectricTestRunner::class)
class EntryPointsTest {
    private val looper get() = shadowOf(Looper.getMainLooper())

    /** Binds a watch (the not-connected entries only toast), then opens the main screen on the given tab. */
    private fun page(tab: Int, deviceType: String? = null): Pair<MainActivity, Fragment> {
        connectStandInWatch("C0:11:22:33:44:55", "DEVICE_ZH", "ZH Watch", Duration.ofSeconds(1))
        if (deviceType != null) {
            val device = UserDataRepository.sharedInstance.getDeviceInfo()
            com.bumptech.glide.d.s.writeBlocking { findLatest(device)?.deviceType = deviceType }
        }
        PreferenceStore.putAny(false, "IS_FIRST")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        looper.idle()
        activity.mBind.bnvMain.findViewById<View>(tab)!!.performClick()
        looper.idle()
        val pager = activity.mBind.vpMain
        return activity to (pager.adapter as MainActivity.ViewPagerAdapter).getItem(pager.currentItem)
    }

    /** Taps every shown view of the page (a tab or a screen) that has a click listener; returns each one's id name and the screens it started. */
    private fun tapAll(activity: Activity, page: Any): Map<String, List<Intent>> {
        val binding = page.javaClass.getMethod("getMBind").invoke(page)
        // A view without an id is named by the last binding field that holds it (the named fields follow the positional ones).
        val fields = generateSequence<Class<*>>(binding.javaClass) { it.superclass }.flatMap { it.declaredFields.asSequence() }.toList().reversed()
        val root = (page as? Fragment)?.requireView() ?: activity.findViewById<View>(android.R.id.content)!!
        val views = generateSequence(listOf(root)) { level -> level.flatMap { (it as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.ifEmpty { null } }
            .flatten().filter { it.hasOnClickListeners() && it.isShown }.toList()
        while (shadowOf(activity).nextStartedActivity != null) Unit // what the main screen started on its own
        return views.associate { v ->
            val name = if (v.id != View.NO_ID) v.resources.getResourceEntryName(v.id)
                else fields.firstOrNull { f -> f.isAccessible = true; f.get(binding) === v }?.name ?: v.toString()
            v.performClick()
            looper.idle()
            name to generateSequence { shadowOf(activity).nextStartedActivity }.toList()
        }.also { println("Entries of ${page.javaClass.simpleName}: " + it.mapValues { (_, l) -> l.map { i -> i.component?.shortClassName } }) }
    }

    /** Each started screen opens from the intent its entry built. */
    private fun assertOpens(intents: Collection<Intent>) {
        val failures = intents.filter { it.component != null }.mapNotNull { intent ->
            runCatching {
                Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup()
                looper.idle()
            }.exceptionOrNull()?.let { "${intent.component!!.shortClassName}: $it" }
        }
        if (failures.isNotEmpty()) fail(failures.joinToString("\n"))
    }

    private fun started(entries: Map<String, List<Intent>>) = entries.values.flatten().mapNotNull { it.component?.className?.substringAfterLast('.') }.toSet()

    @Test
    fun settingsEntriesOpenTheirScreens() {
        val (activity, page) = page(R.id.tab_settings)
        val entries = tapAll(activity, page)
        // The rows as SettingsItemClickListener / SettingsShortcutClickListener name them; the rest open a dialog.
        // The manual row (llItem9) stays hidden: the default config has no manual URL.
        val expected = mapOf(
            "llItem1" to "UserInfoActivity", "llItem2" to "PhysiologyGoalsSettingActivity", "llItem3" to "WatchSettingsActivity",
            "llItem4" to "HealthSettingsActivity", "llItem5" to "ApplicationSettingsActivity", "llItem6" to "NotifiManagerActivity",
            "llItem7" to "WeatherSelectActivity", "llItem8" to "HelpActivity", "llItem10" to "WebViewActivity", "llItem11" to "LawSettingsActivity",
            "llItem12" to null, "rl_setting_conn" to null, "img_setting_permission" to null,
            "cv_settings_health_connect_novel" to null, "iv_known" to null,
        )
        assertEquals(expected, entries.mapValues { (_, l) -> l.singleOrNull()?.component?.className?.substringAfterLast('.') })
        assertOpens(entries.values.flatten())
    }

    @Test
    fun todayCardsOpenTheirDetails() {
        val (activity, page) = page(R.id.tab_today)
        val entries = tapAll(activity, page)
        assertEquals(setOf("DetailsActivity", "EcgDetailsActivity", "WeeklyNewspaperActivity", "ManagerSpecificActivity", "CalenderActivity"), started(entries))
        // Each data card and ring opens the details of its own kind (DetailsActivity's TodayDataType).
        val kinds = mapOf("pc_step" to 0, "pc_distance" to 6, "pc_distance2" to 6, "pc_calories" to 7, "cv_heart" to 1,
            "cv_specific_sleep" to 2, "cv_specific_bo" to 9, "cv_pressure" to 16, "cv_weight" to 17,
            "cv_specific_blood_glucose" to 18, "cv_body_composition" to 19)
        assertEquals(kinds, entries.filterValues { it.singleOrNull()?.component?.className?.endsWith(".DetailsActivity") == true }
            .mapValues { it.value.single().getIntExtra("TodayDataType", -1) })
        assertOpens(entries.values.flatten())
    }

    @Test
    fun todayCardsFollowTheWatchsFunctions() {
        // A Fundo watch shows the cards its function flags allow: those the stand-in stored (10241) take stress, not blood oxygen.
        val (activity, page) = page(R.id.tab_today, "DEVICE_FUNDO")
        val entries = tapAll(activity, page)
        assertEquals(listOf(false, true), listOf("cv_specific_bo", "cv_pressure").map { it in entries })
    }

    @Test
    fun remindersAddOpensAddRemind() {
        val (activity, page) = page(R.id.tab_remind, "DEVICE_FUNDO")
        val entries = tapAll(activity, page)
        assertEquals(setOf("AddRemindActivity"), started(entries))
        assertOpens(entries.values.flatten())
    }

    @Test
    fun settingsScreensEntriesOpenTheirScreens() {
        val (main, page) = page(R.id.tab_settings)
        val rows = tapAll(main, page)
        // A connected watch means Bluetooth is on (the firmware row checks it); the contact row opens once SMS is allowed.
        android.bluetooth.BluetoothAdapter.getDefaultAdapter().enable()
        shadowOf(main.application).grantPermissions(android.Manifest.permission.SEND_SMS)
        // The watch (llItem3), health (llItem4) and application (llItem5) settings, each opened from its row's intent;
        // the toolbar's back button (no name of its own) only closes the screen.
        val screens = listOf("llItem3", "llItem4", "llItem5").associate { row ->
            val intent = rows.getValue(row).single()
            val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
            looper.idle()
            screen.javaClass.simpleName to tapAll(screen, screen).filterKeys { '{' !in it }
        }
        // The rows the stand-in watch reports (its platform takes sport modes), as ActivityClickListener, HealthSettingsActivity (a_2 for rl_healthy) and
        // ApplicationSettingsActivity name them (the temperature row's screen is UnitSetActivity; its world clock and AGPS rows stay
        // hidden in this app); find, camera and reset open none.
        val remind = "ReminderSetActivity"
        val expected = mapOf(
            "WatchSettingsActivity" to mapOf("rlFind" to null, "rlCamera" to null, "rlReminder" to "RemindSettingsActivity",
                "rlWakeUp" to "GestureActivity", "rlDisturb" to remind, "rlSportPush" to "SportPushActivity", "rlWorldClock" to "WorldClockActivity", "rlItem" to null,
                "rlFirmware" to "FirmwareUpdateActivity", "ll_ic_settings_agps" to "AGPSActivity", "ll_ic_contact" to "ContactActivity"),
            "HealthSettingsActivity" to mapOf("rl_healthy" to "HealthActivity", "rl_heart_rate" to remind, "rl_sedentary" to remind,
                "rl_drinking" to remind, "rl_temp" to remind, "rl_blood_oxygen" to remind, "rl_blood_glucose" to remind),
            "ApplicationSettingsActivity" to mapOf("ll_ic_display" to "UnitSetActivity", "ll_ic_language" to "UnitSetActivity",
                "ll_ic_display_unit" to "LanguageSetActivity", "rl_ic_Time_format" to "ContactListActivity",
                "ll_contact_linkman" to "ApplicationBackgroundSettingActivity", "rl_ic_settings_google_drive" to "AntiLossActivity",
                "rl_ic_settings_special_permission" to "AlarmSmartListActivity", "ll_ic_about" to "CallSmsActivity"),
        )
        assertEquals(expected, screens.mapValues { (_, e) -> e.mapValues { (_, l) -> l.singleOrNull()?.component?.className?.substringAfterLast('.') } })
        // Each reminder row passes its own RemindType.
        assertEquals(mapOf("rlDisturb" to 3, "rl_heart_rate" to 1, "rl_sedentary" to 0, "rl_drinking" to 2, "rl_temp" to 6,
            "rl_blood_oxygen" to 12, "rl_blood_glucose" to 11),
            screens.values.flatMap { it.entries }.filter { it.value.singleOrNull()?.hasExtra("RemindType") == true }
                .associate { it.key to it.value.single().getIntExtra("RemindType", -1) })
        assertOpens(screens.values.flatMap { it.values.flatten() })
    }
}
