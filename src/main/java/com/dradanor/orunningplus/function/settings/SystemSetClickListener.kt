/*
 * Maps each advanced-settings row, by its kind index, either to startReminderSet with a number or
 * to startTo with an activity class. ContactActivity and GestureActivity go through
 * openIfConnected, which checks AppStateHolder before opening and shows a toast otherwise.
 */
package com.dradanor.orunningplus.function.settings

import android.view.View
import com.dradanor.orunningplus.R.string as StringRes
import com.dradanor.orunningplus.function.advanced.GestureActivity
import com.dradanor.orunningplus.function.agps.AGPSActivity
import com.dradanor.orunningplus.function.contact.ContactActivity
import com.dradanor.orunningplus.function.general.SettingGeneralActivity
import com.dradanor.orunningplus.function.notification.NotifiManagerActivity
import com.dradanor.orunningplus.function.worldClock.WorldClockActivity
import com.dradanor.orunningplus.manager.AppStateHolder

/**
 * The rows of the advanced settings: [kind] picks the row. The reminder rows open the reminder
 * screen with their RemindType (1 temperature, 2 sedentary, 3 medicine, 4 do not disturb,
 * 6 drinking, 8 meeting, 13 health, 14 heart rate); the others open their own screen.
 */
class SystemSetClickListener(private val activity: SystemSetActivity, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // Traced from kind to argument: 1 passes 6, 2 passes 0, 13 passes 8, and 14 or any
        // unlisted kind, including a negative one, passes 1. Reordering the rows means moving
        // these numbers with them.
        when (kind) {
            0 -> activity.startTo(NotifiManagerActivity::class.java)
            1 -> activity.startReminderSet(6)
            2 -> activity.startReminderSet(0)
            3 -> activity.startReminderSet(9)
            4 -> activity.startReminderSet(3)
            5 -> openIfConnected(ContactActivity::class.java)
            6 -> activity.startReminderSet(2)
            7 -> activity.startTo(AGPSActivity::class.java)
            8 -> activity.startReminderSet(10)
            // TimeFormatActivity sits in this package, so it needs no import.
            9 -> activity.startTo(TimeFormatActivity::class.java)
            10 -> openIfConnected(GestureActivity::class.java)
            11 -> activity.startTo(SettingGeneralActivity::class.java)
            12 -> activity.startTo(WorldClockActivity::class.java)
            13 -> activity.startReminderSet(8)
            else -> activity.startReminderSet(1)
        }
    }

    // The watch's own lists open only while it is connected, as the reminder rows do.
    private fun openIfConnected(cls: Class<*>) {
        // Only these two rows check the connection here; the other startTo rows open whether or
        // not a watch is connected.
        if (AppStateHolder.getInstance().isConnected()) {
            activity.startTo(cls)
        } else {
            activity.showToast(StringRes.device_state_not_conn)
        }
    }
}
