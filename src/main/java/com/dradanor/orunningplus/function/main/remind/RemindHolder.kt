/*
 * Handles taps on one reminder row by reading and changing RemindFragment's reminderList,
 * remindAdapter and view binding directly. The adapter's showDelete flag, read at the moment of
 * the tap, picks the path: removal everywhere, or a rewrite of the reminder with the new open
 * state.
 */
package com.dradanor.orunningplus.function.main.remind

import android.view.View
import com.dradanor.db.model.RemindModel
import com.dradanor.orunningplus.manager.ReminderDeleter
import com.google.firebase.sessions.v0_2
import io.realm.kotlin.internal.b2_2

/**
 * Row callbacks of the reminder list: the adapter calls click with the row's new switch state, or
 * with false from the delete control. In edit mode (the adapter shows delete controls) the row is
 * deleted from the list, the database and the watch; otherwise its switch is changed.
 */
class RemindHolder(@JvmField val fragment: RemindFragment) {

    fun click(status: Boolean, item: RemindModel) {
        // manager may be null; the safe calls below then skip only the watch step, while the list
        // and stored record still change.
        val manager = v0_2.h().device
        if (fragment.remindAdapter.showDelete) {
            // The row leaves the list before notifyDataSetChanged, so the redraw no longer shows
            // it; remove finds the entry through RemindModel equality.
            fragment.reminderList.remove(item)
            fragment.remindAdapter.notifyDataSetChanged()
            (com.bumptech.glide.d.s as b2_2).o(ReminderDeleter(item))
            manager?.delReminds(item)
            // An empty list swaps the list view for the empty layout.
            if (fragment.reminderList.size <= 0) {
                fragment.mBind.rvRemind.visibility = View.GONE
                fragment.mBind.layoutEmpty.llEmpty.visibility = View.VISIBLE
            }
        } else {
            // Same as editing on the add screen: the old record goes and a copy with the new
            // state is saved and sent.
            (com.bumptech.glide.d.s as b2_2).o(RemindDeleteTransaction(item))
            // A fresh RemindModel is filled field by field instead of changing item, so only the
            // fields copied here carry over; a field added to RemindModel must be copied here too,
            // or it falls back to its RemindModel() default on every switch.
            val remind = RemindModel()
            remind.bleMac = item.bleMac
            remind.remind = item.remind
            remind.type = item.type
            remind.open = status
            remind.startHour = item.startHour
            remind.startMinute = item.startMinute
            remind.endHour = item.endHour
            remind.endMinute = item.endMinute
            remind.repeat = item.repeat
            remind.Interval = item.Interval
            remind.threshold = item.threshold
            // One reminder is saved, wrapped in a one-item list.
            manager?.saveReminds(listOf(remind))
        }
    }
}
