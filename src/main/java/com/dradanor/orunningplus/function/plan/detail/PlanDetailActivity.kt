/*
 * Builds the 28 rows of the plan detail list once, from stored preferences. The plan type picks
 * the description text and the distance, the start time fixes the first Monday, and the
 * training-day mask marks each day. initView gives the adapter the planDays list, and initData
 * refills that same list and notifies the adapter, so the list object must stay the same.
 */
package com.dradanor.orunningplus.function.plan.detail

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.R.string as StringRes
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.PlanDayItemBean
import com.dradanor.orunningplus.databinding.ActivityPlanDetailBinding
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificHelper
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import app.melritec.ops.AppUtils
import util.Helpers
import java.util.ArrayList
import java.util.Calendar

/**
 * The four weeks of the running plan, day by day from the Monday of the week it started: a run of
 * the plan's distance (1, 3 or 5 for the three plans) on the chosen training days
 * ("select_weeks_date", bit 0 Sunday to bit 6 Saturday, as the setup screen stores them), rest on
 * the others.
 */
class PlanDetailActivity : BaseActivity<ActivityPlanDetailBinding>() {

    private val planDays = ArrayList<PlanDayItemBean>()

    override fun getLayoutId(): Int = LayoutIds.activity_plan_detail

    override fun initInfo() {}

    override fun initView() {
        initToolbar(mBind.includeToolbar, getString(StringRes.activity_plan), true)
        val planType = PreferenceStore.getInt("select_weeks_km_goals", 0)
        // The same texts and distances as the plan page.
        mBind.tvPlanContent.text = getString(
            when (planType) {
                0 -> StringRes.plan_beginner_content1
                1 -> StringRes.plan_beginner_content
                else -> StringRes.plan_competitive_content1
            }
        )
        if (getglobalTextColor1() != "") {
            mBind.tvPlanContent.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
        }
        mBind.rvPlanDetail.layoutManager = LinearLayoutManager(this)
        mBind.rvPlanDetail.adapter = PlanDayAdapter(LayoutIds.item_plan_detail_day, planDays)
    }

    override fun initData() {
        // Any stored value other than 0 or 1 gets distance 5, the same fallback the text choice in
        // initView uses.
        val planDistance = when (PreferenceStore.getInt("select_weeks_km_goals", 0)) {
            0 -> 1
            1 -> 3
            else -> 5
        }
        val selectWeeks: Int = PreferenceStore.getInt("select_weeks_date", 0)
        val calendar = Calendar.getInstance()
        calendar.time = AppUtils.parseDateTimeMillis(PreferenceStore.getLong("training_start_time", 0L).toString())
        calendar.firstDayOfWeek = Calendar.MONDAY
        // To the Monday of the start week the same way as the share page (a Sunday start moves on
        // to the next Monday).
        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
        // DAY_OF_WEEK runs from Sunday 1 to Saturday 7 and MONDAY is 2. So a Wednesday (4) moves
        // back 2 days and a Saturday (7) back 5, both landing on that week's Monday.
        calendar.add(Calendar.DAY_OF_MONTH, calendar.firstDayOfWeek - dayOfWeek)
        planDays.clear()
        // The date helpers read the calendar before it advances one day at the end of the
        // iteration, so row 0 is the Monday itself.
        for (i in 0 until PLAN_DAYS) {
            val item = PlanDayItemBean()
            Helpers.setYearFromCalendar(calendar, item)
            TodaySpecificHelper.setPlanMonth(calendar, item)
            TodaySpecificHelper.setPlanDay(calendar, item)
            // 0 is Monday through 6 Sunday; its select_weeks_date bit is one on (Sunday is bit 0).
            val dayIndex = i % 7
            item.index = dayIndex
            // For example, take a mask of 3 (Sunday and Monday bits). Monday, dayIndex 0, tests
            // bit 1 and trains. Sunday, dayIndex 6, tests bit 0 and trains. Tuesday tests bit 2
            // and rests.
            item.isTrain = ((selectWeeks shr ((dayIndex + 1) % 7)) and 1) == 1
            item.sportDistance = planDistance
            planDays.add(item)
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        mBind.rvPlanDetail.adapter?.notifyDataSetChanged()
    }

    override fun onClick(v: View) {}

    companion object {
        const val PLAN_DAYS = 28
    }
}
