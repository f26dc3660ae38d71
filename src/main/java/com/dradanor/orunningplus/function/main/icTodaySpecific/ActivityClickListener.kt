/*
 * Wired into the fragment's DateSelectView as its ClickInterface; onClick builds the calendar
 * intent from the date bar's current day.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific

import android.content.Intent
import android.view.View
import app.melritec.ops.AppUtils
import com.dradanor.orunningplus.function.calender.CalenderActivity
import com.dradanor.orunningplus.view.dateView.DateSelectView

/**
 * Calendar icon of the date bar: opens the month calendar on the day shown; the picked day comes
 * back to the fragment's onActivityResult with request code 1.
 */
class ActivityClickListener(@JvmField val fragment: IcTodaySpecificFragment) : DateSelectView.ClickInterface {
    override fun onClick(v: View?) {
        val intent = Intent(fragment.activity, CalenderActivity::class.java)
        // The day goes over as the string AppUtils.formatDateDmy makes, under the SELECT_DATE
        // extra.
        intent.putExtra("SELECT_DATE", AppUtils.formatDateDmy(fragment.mBind.dateSelectView.dayTime2))
        fragment.startActivityForResult(intent, 1)
    }
}
