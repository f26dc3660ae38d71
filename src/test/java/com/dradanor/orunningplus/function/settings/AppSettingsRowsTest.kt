package com.dradanor.orunningplus.function.settings

import android.Manifest
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.connectStandInWatch
import com.dradanor.orunningplus.databinding.FragmentSettingsBinding
import com.dradanor.orunningplus.function.contact.ContactActivity
import com.dradanor.orunningplus.function.contact.ContactSelectActivity
import com.dradanor.orunningplus.function.main.MainActivity
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.ApplicationSettingsActivity
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.WatchSettingsActivity
import com.dradanor.orunningplus.function.main.settings.SettingsFragment
import com.dradanor.orunningplus.utils.PreferenceStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The app settings screen and the watch's contacts screen, opened from the settings tab as a user opens them: what is shown is labelled and opens what it names. */
@RunWith(RobolectricTestRunner::class)
class AppSettingsRowsTest {
    private val looper = shadowOf(Looper.getMainLooper())

    /** With a ZH watch connected, taps the settings tab's [row] and opens the screen it started. */
    private fun fromSettingsTab(row: (FragmentSettingsBinding) -> View): Activity {
        connectStandInWatch("C0:11:22:33:44:91", "DEVICE_ZH", "ZH Watch", Duration.ofSeconds(1))
        PreferenceStore.putAny(false, "IS_FIRST")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        looper.idle()
        main.mBind.bnvMain.findViewById<View>(R.id.tab_settings)!!.performClick()
        looper.idle()
        row(main.supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().single().mBind).performClick()
        return opened(main)
    }

    private fun opened(from: Activity): Activity {
        val intent = shadowOf(from).nextStartedActivity
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
        looper.idle()
        return screen
    }

    @Test
    fun eachAppSettingsRowShowsItsLabelAndOpensWhatItNames() {
        // The contact row opens its list once SMS is allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.SEND_SMS)
        val screen = fromSettingsTab { it.llItem5 } as ApplicationSettingsActivity

        val list = screen.findViewById<ViewGroup>(R.id.ll_ic_stystem)!!
        val rows = (0 until list.childCount).map { list.getChildAt(it) }.filter { it.isShown }.map { it as ViewGroup }
        val opened = rows.map { row ->
            assertTrue(row.width > 0 && row.height > 0)
            val label = (row.getChildAt(0) as TextView).also { assertTrue(it.width > 0 && it.isShown) }.text.toString()
            if (row.hasOnClickListeners()) {
                row.performClick()
                looper.idle()
            }
            label to shadowOf(screen).nextStartedActivity?.component?.className?.substringAfterLast('.')
        }
        // The unit and temperature rows open the one units screen; a ZH watch's alarms are its reminders page.
        val expected = listOf(R.string.profile_unit to "UnitSetActivity", R.string.profile_unit to "UnitSetActivity",
            R.string.setting_language to "LanguageSetActivity", R.string.sync_contact to "ContactListActivity",
            R.string.settings_hour_format to null, R.string.app_background_title to "ApplicationBackgroundSettingActivity",
            R.string.anti_loss_title to "AntiLossActivity", R.string.tab_remind to "AlarmSmartListActivity",
            R.string.call_sms_title to "CallSmsActivity")
        assertEquals(expected.map { (label, opens) -> screen.getString(label) to opens }, opened)
        // The 12-hour row holds its switch.
        assertTrue(screen.mBind.n.parent === rows[4] && screen.mBind.n.isShown && screen.mBind.n.width > 0)
    }

    // The watch's contacts screen (watch settings' contact row) shows its Done and add buttons labelled; add opens the picker.
    @Test
    fun watchContactsScreenShowsItsButtons() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        val watch = fromSettingsTab { it.llItem3 } as WatchSettingsActivity
        watch.mBind.llIcContact.performClick()
        val contacts = opened(watch) as ContactActivity
        for ((button, label) in listOf(contacts.mBind.tvDone to R.string.ok, contacts.mBind.btnPickContact to R.string.select_contacts)) {
            assertTrue(button.isShown && button.width > 0 && button.height > 0)
            assertEquals(contacts.getString(label), button.text.toString())
        }
        contacts.mBind.btnPickContact.performClick()
        assertEquals(ContactSelectActivity::class.java.name, shadowOf(contacts).nextStartedActivity.component!!.className)
    }

    // The theme colours the custom layout's connected-watch row apart from that layout's background.
    @Test
    fun customLayoutConnectedRowKeepsItsColour() {
        PreferenceStore.putAny(false, "IS_FIRST")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        looper.idle()
        main.mBind.bnvMain.findViewById<View>(R.id.tab_settings)!!.performClick()
        looper.idle()
        val row = main.supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().single().mBind.llDeviceConnectedIc
        assertEquals(Color.parseColor("#96a2b0"), (row.background as ColorDrawable).color)
    }
}
