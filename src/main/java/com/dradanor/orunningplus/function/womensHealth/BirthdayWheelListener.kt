/*
 * Each row gets its own instance, built with that row's number. A tap on a day row both saves the
 * choice and updates the check marks on screen.
 */
package com.dradanor.orunningplus.function.womensHealth

import android.view.View
import com.dradanor.orunningplus.utils.PreferenceStore

/**
 * The message reminder screen: row 0 is the back arrow; rows 1 to 4 choose the reminder day, stored
 * as REMINDTIMEDAY 0 to 3, and move the check mark to the chosen row.
 */
class BirthdayWheelListener(
    private val activity: MessageRemindActivity,
    private val row: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (row == 0) {
            activity.finish()
            return
        }
        // A row number is one above the day it stores, e.g. row 3 saves 2 and shows only
        // ivCheckDay2. A row above 4 would save 4 or more and hide all four checks.
        val day = row - 1
        PreferenceStore.putAny(day, "REMINDTIMEDAY")
        val bind = activity.mBind
        bind.ivCheckDay0.visibility = if (day == 0) View.VISIBLE else View.GONE
        bind.ivCheckDay1.visibility = if (day == 1) View.VISIBLE else View.GONE
        bind.ivCheckDay2.visibility = if (day == 2) View.VISIBLE else View.GONE
        bind.ivCheckDay3.visibility = if (day == 3) View.VISIBLE else View.GONE
    }
}
