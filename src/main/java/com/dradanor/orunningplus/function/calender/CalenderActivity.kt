/*
 * initInfo falls back to today, formatted by formatDateDmy, when SELECT_DATE is missing. initView
 * shows that text and makes this activity the calendar's click listener, so taps arrive in
 * dateOnClick, which sets the result and finishes.
 */
package com.dradanor.orunningplus.function.calender

import android.app.Activity
import android.content.Intent
import android.view.View
import app.melritec.ops.AppUtils
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.R.string as StringRes
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityCalenderBinding
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.view.calendarNewView.Day
import com.dradanor.orunningplus.view.calendarNewView.OneCalendarNewView

/**
 * Month calendar of the today page. It shows the day passed as SELECT_DATE ("dd-MM-yyyy") and
 * hands the tapped day back under the same key as "yyyy-MM-dd", with result code 2, the form the
 * today pages read.
 */
class CalenderActivity : BaseActivity<ActivityCalenderBinding>(), OneCalendarNewView.OneCalendarClickListener {

    var selectDate: String = ""

    override fun getLayoutId(): Int = LayoutIds.activity_calender

    override fun initInfo() {
        selectDate = intent.getStringExtra("SELECT_DATE") ?: AppUtils.formatDateDmy(java.util.Date())
    }

    override fun initView() {
        initToolbar(mBind.toolbar, getString(StringRes.profile_date_pick), true)
        mBind.tvSelectDate.text = selectDate
        mBind.calendarView.setOneCalendarClickListener(this)
        // The theme colour applies only when the theme has a global text colour; otherwise the
        // layout colour stays.
        if (getThemeColor()?.globalTextColor != null) {
            mBind.tvSelectDate.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
        }
    }

    override fun initData() {
    }

    /**
     * A tapped day closes the calendar with that day as the result.
     */
    override fun dateOnClick(day: Day?, position: Int) {
        // A tap that carries no day, or a day without a date, is ignored and the calendar stays
        // open.
        val date = day?.date ?: return
        val intent = Intent()
        intent.putExtra("SELECT_DATE", AppUtils.formatDate("yyyy-MM-dd", date))
        setResult(RESULT_SELECTED, intent)
        finish()
    }

    /**
     * A long press does nothing and returns no result.
     */
    override fun dateOnLongClick(day: Day?, position: Int) {
    }

    override fun onClick(v: View) {
    }

    companion object {
        /** The result code the today pages wait for. */
        const val RESULT_SELECTED = 2
    }
}
