/*
 * getRemind pulls reminders from AlarmStorage and writes them straight into the attached
 * RemindFragment's list, adapter and bindings, so view must be set before the call.
 */
package com.dradanor.orunningplus.function.main.clockface.mvp

import android.view.View
import com.dradanor.orunningplus.function.main.remind.RemindFragment
import com.dradanor.orunningplus.manager.AlarmStorage

/**
 * Loads the bound watch's alarms into the reminder page's list (the list its adapter shows).
 */
class RemindPresenter {

    var view: RemindFragment? = null

    fun getRemind() {
        // Does nothing while no fragment is attached.
        val fragment = view ?: return
        val reminds = AlarmStorage.queryUnremindedReminds()
        // Old rows are dropped before the new ones are added, so repeated calls never duplicate
        // entries.
        fragment.reminderList.clear()
        fragment.reminderList.addAll(reminds)
        fragment.remindAdapter.notifyDataSetChanged()
        // An empty list swaps the list view for the empty layout, as a delete does.
        if (reminds.isEmpty()) {
            fragment.mBind.rvRemind.visibility = View.GONE
            fragment.mBind.layoutEmpty.llEmpty.visibility = View.VISIBLE
        } else {
            fragment.mBind.rvRemind.visibility = View.VISIBLE
            fragment.mBind.layoutEmpty.llEmpty.visibility = View.GONE
        }
    }
}
