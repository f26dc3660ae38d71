package com.dradanor.orunningplus.function.welcome

import android.os.Looper
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.manager.UserDataRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The onboarding's first page refuses a name longer than 20 characters and saves a shorter one before moving on. */
@RunWith(RobolectricTestRunner::class)
class InitUserInfoActivityTest {
    @Test
    fun namePageRefusesALongNameAndSavesAShortOne() {
        val activity = Robolectric.buildActivity(InitUserInfoActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val pager = activity.mBind.vpInitUserInfo
        val page = activity.fragments[0] as UserNameFragment
        val save = page.requireView().findViewById<android.view.View>(R.id.iv_saveusername)!!

        page.mBind.b.setText("a".repeat(21))
        save.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.user_info_chage_message), ShadowToast.getTextOfLatestToast())
        assertEquals(0, pager.currentItem)

        page.mBind.b.setText("Ann")
        save.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, pager.currentItem)
        assertEquals("Ann", UserDataRepository.getUserInfo().name)
    }
}
