/*
 * Checks InitUserInfoAdapter on its own, inside a bare FragmentActivity under a plain Application,
 * so the app's own start-up does not run. Three empty Page fragments are given to the adapter in a
 * ViewPager and the pager is moved to the third. The test then checks the page count, that getItem
 * returns the very instance passed in, and that the page's view sits in the pager.
 */
package com.dradanor.orunningplus.function.welcome

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InitUserInfoAdapterTest {
    @Test
    fun pagerShowsTheOnboardingPagesInOrder() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val pages = arrayListOf<Fragment>(Page(), Page(), Page())
        // The pager gets a view id because its pages are added through the activity's fragment
        // manager, which places fragments into containers found by id.
        val pager = ViewPager(activity).apply { id = 0x7f0a0001 }
        activity.setContentView(pager)
        pager.adapter = InitUserInfoAdapter(activity.supportFragmentManager, pages)

        pager.currentItem = 2
        // Idling runs the fragment work the pager queued, so page 2's view exists before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(3, pager.adapter!!.count)
        assertSame(pages[2], (pager.adapter as InitUserInfoAdapter).getItem(pager.currentItem))
        assertSame(pager, pages[2].requireView().parent)
    }
}

/**
 * A page whose whole view is one TextView, so only the adapter's own behaviour is under test.
 */
class Page : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View = TextView(context)
}
