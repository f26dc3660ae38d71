/*
 * Shows one kind of health data in a ViewPager of day, week and month pages. initInfo reads the
 * type; initView sets the title and builds the page list and the matching tab list through
 * addPages, then hands the pages to the adapter. fragments and tabs share indexes, so page i
 * belongs to tab i. Swiping selects the tab through the page listener, and a tab click moves the
 * pager, which fires the same listener.
 */
package com.dradanor.orunningplus.function.details

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.R.string as StringRes
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityDetailsBinding
import com.dradanor.orunningplus.function.details.bloodGlucose.day.BloodGlucoseDetailDayFragment
import com.dradanor.orunningplus.function.details.bloodGlucose.month.BloodGlucoseDetailMonthFragment
import com.dradanor.orunningplus.function.details.bloodGlucose.week.BloodGlucoseDetailWeekFragment
import com.dradanor.orunningplus.function.details.boDeatails.day.BoDetailDayFragment
import com.dradanor.orunningplus.function.details.boDeatails.month.BoDetailMonthFragment
import com.dradanor.orunningplus.function.details.boDeatails.week.BoDetailWeekFragment
import com.dradanor.orunningplus.function.details.bodyCompositionDetails.day.BodyCompositionDayFragment
import com.dradanor.orunningplus.function.details.bodyCompositionDetails.month.BodyCompositionMonthFragment
import com.dradanor.orunningplus.function.details.bodyCompositionDetails.week.BodyCompositionWeekFragment
import com.dradanor.orunningplus.function.details.bpDeatails.day.BpDetailDayFragment
import com.dradanor.orunningplus.function.details.bpDeatails.month.BpDetailMonthFragment
import com.dradanor.orunningplus.function.details.bpDeatails.week.BpDetailWeekFragment
import com.dradanor.orunningplus.function.details.caloriesDeatails.day.CaloriesDetailDayFragment
import com.dradanor.orunningplus.function.details.caloriesDeatails.month.CaloriesDetailMonthFragment
import com.dradanor.orunningplus.function.details.caloriesDeatails.week.CaloriesDetailWeekFragment
import com.dradanor.orunningplus.function.details.distanceDeatails.day.DistanceDetailDayFragment
import com.dradanor.orunningplus.function.details.distanceDeatails.month.DistanceDetailMonthFragment
import com.dradanor.orunningplus.function.details.distanceDeatails.week.DistanceDetailWeekFragment
import com.dradanor.orunningplus.function.details.heartDetails.day.HeartDetailDayFragment
import com.dradanor.orunningplus.function.details.heartDetails.month.HeartDetailMonthFragment
import com.dradanor.orunningplus.function.details.heartDetails.week.HeartDetailWeekFragment
import com.dradanor.orunningplus.function.details.pecificDetails.day.PressureDetailDayFragment
import com.dradanor.orunningplus.function.details.pecificDetails.month.PressureDetailMonthFragment
import com.dradanor.orunningplus.function.details.pecificDetails.week.PressureDetailWeekFragment
import com.dradanor.orunningplus.function.details.sleepDetails.day.SleepDetailDayFragment
import com.dradanor.orunningplus.function.details.sleepDetails.month.SleepDetailMonthFragment
import com.dradanor.orunningplus.function.details.sleepDetails.week.SleepDetailWeekFragment
import com.dradanor.orunningplus.function.details.stepDeatails.day.StepDetailDayFragment
import com.dradanor.orunningplus.function.details.stepDeatails.month.StepDetailMonthFragment
import com.dradanor.orunningplus.function.details.stepDeatails.week.StepDetailWeekFragment
import com.dradanor.orunningplus.function.details.tempDeatails.day.TempDetailDayFragment
import com.dradanor.orunningplus.function.details.tempDeatails.month.TempDetailMonthFragment
import com.dradanor.orunningplus.function.details.tempDeatails.week.TempDetailWeekFragment
import com.dradanor.orunningplus.function.details.weightDetails.day.WeightDetailDayFragment
import com.dradanor.orunningplus.function.details.weightDetails.month.WeightDetailMonthFragment
import com.dradanor.orunningplus.function.details.weightDetails.week.WeightDetailWeekFragment
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.view.them.ThemeTextView

/**
 * Day, week and month pages of one kind of health data, picked by the "TodayDataType" extra (the
 * today card's view type: 0 steps, 1 heart rate, 2 sleep, 5 temperature, 6 distance, 7 calories,
 * 8 blood pressure, 9 blood oxygen, 16 stress, 17 weight, 18 blood glucose, 19 body
 * composition). The pages read the date from the sticky "TodayDate" message the caller posts.
 */
class DetailsActivity : BaseActivity<ActivityDetailsBinding>() {

    /**
     * Defaults to 0, the step pages, when the extra is absent.
     */
    var todayDataType = 0

    /**
     * Built once by addPages and returned as-is by the adapter; its order is the page order.
     */
    private val fragments = ArrayList<Fragment>()

    /**
     * The tab of each page, in page order.
     */
    private val tabs = ArrayList<ThemeTextView>()

    override fun getLayoutId(): Int = LayoutIds.activity_details

    override fun initInfo() {
        todayDataType = intent.getIntExtra("TodayDataType", 0)
    }

    override fun initView() {
        // titleOf maps the same type codes as addPages, so an unknown type such as 3 gets the
        // steps title along with the step pages.
        initToolbar(mBind.includeToolbar, getString(titleOf(todayDataType)), true)
        // Must run before the adapter and the offscreen limit are set: the limit reads
        // fragments.size at once, and the adapter's page count reads it too.
        addPages(todayDataType)
        mBind.vpDetails.adapter = DetailsPagerAdapter(supportFragmentManager)
        // Every page stays created, so switching tabs never reloads one.
        mBind.vpDetails.offscreenPageLimit = fragments.size
        mBind.vpDetails.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                selectTab(position)
            }
        })
        // Only the tabs that addPages listed are made visible, since addPages hid all three first.
        tabs.forEachIndexed { index, tab ->
            tab.visibility = View.VISIBLE
            // When the page changes, setting currentItem fires onPageSelected, which restyles the
            // tabs; the click does nothing more.
            tab.setOnClickListener { mBind.vpDetails.currentItem = index }
        }
        // Styles the first tab, since no page change has fired the listener yet.
        selectTab(0)
    }

    override fun initData() {}

    override fun onClick(v: View) {}

    /**
     * Fills fragments and tabs for the data type; a type with no week or month page shows only the
     * pages it has.
     */
    private fun addPages(type: Int) {
        mBind.tvDetailsDay.visibility = View.GONE
        mBind.tvDetailsWeek.visibility = View.GONE
        mBind.tvDetailsMonth.visibility = View.GONE
        // Every listed type adds day, week and month in that order, so the pages are always 0 day,
        // 1 week, 2 month.
        when (type) {
            0 -> { day(StepDetailDayFragment()); week(StepDetailWeekFragment()); month(StepDetailMonthFragment()) }
            1 -> { day(HeartDetailDayFragment()); week(HeartDetailWeekFragment()); month(HeartDetailMonthFragment()) }
            2 -> { day(SleepDetailDayFragment()); week(SleepDetailWeekFragment()); month(SleepDetailMonthFragment()) }
            5 -> { day(TempDetailDayFragment()); week(TempDetailWeekFragment()); month(TempDetailMonthFragment()) }
            6 -> { day(DistanceDetailDayFragment()); week(DistanceDetailWeekFragment()); month(DistanceDetailMonthFragment()) }
            7 -> { day(CaloriesDetailDayFragment()); week(CaloriesDetailWeekFragment()); month(CaloriesDetailMonthFragment()) }
            8 -> { day(BpDetailDayFragment()); week(BpDetailWeekFragment()); month(BpDetailMonthFragment()) }
            9 -> { day(BoDetailDayFragment()); week(BoDetailWeekFragment()); month(BoDetailMonthFragment()) }
            16 -> { day(PressureDetailDayFragment()); week(PressureDetailWeekFragment()); month(PressureDetailMonthFragment()) }
            17 -> { day(WeightDetailDayFragment()); week(WeightDetailWeekFragment()); month(WeightDetailMonthFragment()) }
            18 -> { day(BloodGlucoseDetailDayFragment()); week(BloodGlucoseDetailWeekFragment()); month(BloodGlucoseDetailMonthFragment()) }
            19 -> { day(BodyCompositionDayFragment()); week(BodyCompositionWeekFragment()); month(BodyCompositionMonthFragment()) }
            // Any other type opens the step pages.
            else -> { day(StepDetailDayFragment()); week(StepDetailWeekFragment()); month(StepDetailMonthFragment()) }
        }
    }

    /**
     * Each helper appends a page and its tab together, which keeps the two lists the same length
     * and aligned.
     */
    private fun day(fragment: Fragment) {
        fragments.add(fragment)
        tabs.add(mBind.tvDetailsDay)
    }

    private fun week(fragment: Fragment) {
        fragments.add(fragment)
        tabs.add(mBind.tvDetailsWeek)
    }

    private fun month(fragment: Fragment) {
        fragments.add(fragment)
        tabs.add(mBind.tvDetailsMonth)
    }

    /**
     * Type 0 has no case of its own: it falls to else along with any unknown type, giving the
     * steps title.
     */
    private fun titleOf(type: Int): Int = when (type) {
        1 -> StringRes.manage_hr
        2 -> StringRes.manage_sleep
        5 -> StringRes.str_main_temp
        6 -> StringRes.manage_distance
        7 -> StringRes.sport_detail_calories
        8 -> StringRes.str_main_bp
        9 -> StringRes.settings_bloodoxygen
        16 -> StringRes.home_stress
        17 -> StringRes.profile_weight
        18 -> StringRes.blood_glucose
        19 -> StringRes.home_body_composition
        else -> StringRes.details_steps
    }

    /**
     * The selected tab takes the theme's text colour, the others its grey.
     */
    private fun selectTab(position: Int) {
        val textColor = getglobalTextColor1()
        val grayColor = getgrayTextColor1()
        tabs.forEachIndexed { index, tab ->
            tab.isSelected = index == position
            val color = if (index == position) textColor else grayColor
            // An empty colour string skips setTextColor and leaves the tab's current colour; the
            // selection still shows through isSelected and alpha.
            if (color != "") tab.setTextColor(ColorUtils.parseColor(color))
            // For example, with page 1 selected, tabs 0 and 2 drop to half opacity.
            tab.alpha = if (index == position) 1f else 0.5f
        }
    }

    /**
     * FragmentPagerAdapter asks getItem only for pages the fragment manager does not hold yet.
     */
    inner class DetailsPagerAdapter(fragmentManager: FragmentManager) :
        FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the shown page reaches RESUMED; the
         * other pages stay STARTED.
         */
        override fun getCount(): Int = fragments.size

        /**
         * Returns the instances built in addPages; no new fragment is created here.
         */
        override fun getItem(position: Int): Fragment = fragments[position]
    }
}
