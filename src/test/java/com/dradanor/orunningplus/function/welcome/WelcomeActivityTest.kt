/*
 * Checks where WelcomeActivity sends the user, depending on the stored IS_FIRST flag. nextScreen
 * builds the screen, drains the main looper, and returns the class name of the first activity it
 * started, or null if there was none. Flags are written before the screen is built, because the
 * screen reads them while it starts.
 */
package com.dradanor.orunningplus.function.welcome

import android.os.Looper
import com.dradanor.orunningplus.function.main.MainActivity
import com.dradanor.orunningplus.utils.PreferenceStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The welcome screen sends a first start to the privacy policy and a later one to the main screen. */
@RunWith(RobolectricTestRunner::class)
class WelcomeActivityTest {
    private fun nextScreen(): String? {
        val activity = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Null when the screen started nothing.
        return shadowOf(activity).nextStartedActivity?.component?.className
    }

    @Test
    fun firstStartOpensThePrivacyPolicy() {
        PreferenceStore.putAny(true, "IS_FIRST")
        assertEquals(PrivacyPolicyActivity::class.java.name, nextScreen())
    }

    @Test
    fun laterStartOpensTheMainScreen() {
        PreferenceStore.putAny(false, "IS_FIRST")
        // Also set to false; with both flags false the expected next screen is MainActivity.
        PreferenceStore.putAny(false, "is_database_migration")
        assertEquals(MainActivity::class.java.name, nextScreen())
    }
}
