/*
 * Builds the privacy policy screen, ticks the agree box, then presses agree, and expects
 * PermissionActivity to be the next activity started. The box is ticked before the button is
 * pressed, and the looper is drained after both clicks.
 */
package com.dradanor.orunningplus.function.welcome

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Agreeing to the privacy policy moves the first start on to the permission screen. */
@RunWith(RobolectricTestRunner::class)
class PrivacyPolicyActivityTest {
    @Test
    fun agreeingOpensThePermissionScreen() {
        val activity = Robolectric.buildActivity(PrivacyPolicyActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        activity.mBind.cbAgree.performClick()
        activity.mBind.btnAgree.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(PermissionActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }
}
