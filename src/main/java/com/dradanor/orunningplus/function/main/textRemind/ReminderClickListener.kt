/*
 * Two per-row callbacks of the text reminder list. Each first changes the stored reminder, then
 * calls sendTextReminders so the watch gets the updated set; a delete also updates the fragment's
 * reminderList and adapter.
 */
package com.dradanor.orunningplus.function.main.textRemind

import android.view.View
import com.dradanor.db.model.RemindTextModel
import app.log.AppHelper
import io.realm.kotlin.internal.b2_2

/**
 * Row callbacks of the text reminder list: a delete removes the reminder from the database, the
 * watch and the list; a switch stores the row's new state and sends the reminders again.
 */
class ReminderClickListener(@JvmField val fragment: TextRemindFragment) {

    /**
     * The stored delete and the send come first, then the in-memory list and the adapter are
     * updated.
     */
    fun onDeleteListener(item: RemindTextModel) {
        (com.bumptech.glide.d.s as b2_2).o(DeleteReminderItemAction(item))
        AppHelper.getDeviceConfig().sendTextReminders()
        fragment.reminderList.remove(item)
        fragment.remindAdapter.notifyDataSetChanged()
        // An empty list swaps the list view for the empty layout.
        if (fragment.reminderList.size <= 0) {
            fragment.mBind.rvReminder.visibility = View.GONE
            fragment.mBind.layoutEmpty.llEmpty.visibility = View.VISIBLE
        }
    }

    fun onCheckedListener(item: RemindTextModel, open: Boolean) {
        com.bumptech.glide.d.s.writeBlocking {
            // findLatest fetches the current managed copy of the row's item so open can be set
            // inside the write; a deleted item yields null and changes nothing.
            findLatest(item)?.open = open
        }
        AppHelper.getDeviceConfig().sendTextReminders()
    }
}
