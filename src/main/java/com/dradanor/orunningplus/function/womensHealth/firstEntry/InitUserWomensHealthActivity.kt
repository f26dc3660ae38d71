/*
 * Hosts six set-up pages in a ViewPager. The fragment list is filled once in initInfo and read by
 * the adapter, so initView must run after it, since the offscreen limit and the last index come
 * from the list size. Only the pages' own code and the back key move the pager, and the
 * page-change listener ends set-up on reaching the empty sixth page. goalsFragment is held apart
 * so the page list and both listener calls refer to the same instance.
 */
package com.dradanor.orunningplus.function.womensHealth.firstEntry

import android.annotation.SuppressLint
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.function.womensHealth.PhysiologicalCycleNoticeFragment

/**
 * First set-up of women's health: the goal, a notice, the cycle length, the period length and
 * the first day of the last period, one page each. The pages move the pager themselves; passing
 * the last page ends the set-up through PhysiologyGoalsClickListener, which stores the flags,
 * tells the settings screen and opens it. Back on the first page leaves without setting up.
 */
class InitUserWomensHealthActivity : BaseActivity<ViewDataBinding>() {

    private val goalsFragment = PhysiologyGoalsFragment()

    private val fragments = ArrayList<Fragment>()

    private lateinit var viewPager: ViewPager

    override fun getLayoutId(): Int = LayoutIds.activity_init_user_womens_health

    override fun initInfo() {
        fragments.add(goalsFragment)
        fragments.add(PhysiologicalCycleNoticeFragment())
        fragments.add(PhysiologyMenstrualDaysFragment())
        fragments.add(PhysiologyMenstrualLongFragment())
        fragments.add(PhysiologicalCycleLastFragment())
        // An empty last page: reaching it means the last step was confirmed.
        fragments.add(Fragment())
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        viewPager = requireViewById<ViewPager>(ViewIds.vp_womens_health)
        // The adapter reads the list filled in initInfo, so that list must be complete before this
        // line.
        viewPager.adapter = PagesAdapter(supportFragmentManager)
        // Every page stays created, so the goal page can still open the settings at the end.
        viewPager.offscreenPageLimit = fragments.size
        // The pages save their value on their own buttons, so swiping past them is not allowed.
        viewPager.setOnTouchListener { _, _ -> true }
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // With six pages this fires on index 5; goal action 1 runs before finish is
                // called.
                if (position == fragments.size - 1) {
                    PhysiologyGoalsClickListener(goalsFragment, 1).onClick(viewPager)
                    finish()
                }
            }
        })
    }

    override fun initData() {}

    override fun onClick(v: View) {}

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back steps one page at a time, e.g. from page 3 to page 2. Only on page 0 does it run
        // goal action 0 and close.
        if (viewPager.currentItem > 0) {
            viewPager.currentItem = viewPager.currentItem - 1
        } else {
            // Tells the settings screen that set-up was left.
            PhysiologyGoalsClickListener(goalsFragment, 0).onClick(viewPager)
            super.onBackPressed()
        }
    }

    inner class PagesAdapter(fragmentManager: FragmentManager) :
        FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int = fragments.size

        /**
         * Returns the instances from the list, never new ones, so the pager and goalsFragment
         * agree.
         */
        override fun getItem(position: Int): Fragment = fragments[position]
    }
}
