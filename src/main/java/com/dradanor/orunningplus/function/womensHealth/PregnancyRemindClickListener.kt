/*
 * Click handler shared by the pregnancy reminder screen's back icon and its four day rows; each
 * instance is bound to one row number. A day row first stores its choice, then redraws all eight
 * marks from that single value, so a day of 0 to 3 leaves exactly one row checked.
 */
package com.dradanor.orunningplus.function.womensHealth

import android.view.View
import com.dradanor.orunningplus.utils.PreferenceStore

/**
 * The pregnancy reminder screen: 0 is the back icon; rows 1 to 4 choose the reminder day, stored
 * as PREGNANCY_REMIND_TIME_DAY 0 to 3, and show the chosen row checked and the others unchecked.
 */
class PregnancyRemindClickListener(
    private val activity: PregnancyRemindActivity,
    private val row: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (row == 0) {
            activity.finish()
            return
        }
        // Row 1 maps to day 0. For example, row 3 stores 2, so only f shows checked, b, d and h
        // hide, and c, e, g and i stay unchecked.
        val day = row - 1
        PreferenceStore.putAny(day, "PREGNANCY_REMIND_TIME_DAY")
        val bind = activity.mBind
        // Each row has a checked (b, d, f, h) and an unchecked (c, e, g, i) mark.
        bind.b.visibility = if (day == 0) View.VISIBLE else View.GONE
        bind.c.visibility = if (day == 0) View.GONE else View.VISIBLE
        bind.d.visibility = if (day == 1) View.VISIBLE else View.GONE
        bind.e.visibility = if (day == 1) View.GONE else View.VISIBLE
        bind.f.visibility = if (day == 2) View.VISIBLE else View.GONE
        bind.g.visibility = if (day == 2) View.GONE else View.VISIBLE
        bind.h.visibility = if (day == 3) View.VISIBLE else View.GONE
        bind.i.visibility = if (day == 3) View.GONE else View.VISIBLE
    }
}
