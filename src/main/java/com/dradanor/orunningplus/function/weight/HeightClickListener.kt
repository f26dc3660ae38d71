/*
 * Click listener for the weight records header that toggles the adapter's edit mode or leaves the
 * screen, posting a reload first when a record was removed.
 */
package com.dradanor.orunningplus.function.weight

import android.view.View
import bus.EventMessage
import com.dradanor.orunningplus.R
import org.greenrobot.eventbus.EventBus

/**
 * The two header buttons of the weight records list: action 0 switches the delete controls on or
 * off (the button reads "save" while they show), anything else leaves; after a deletion the weight
 * pages are told to reload ("update_type_weight").
 */
class HeightClickListener(
    private val activity: WeightShowAllActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (action == 0) {
            val adapter = activity.weightAdapter
            // The flag lives on the adapter, which then redraws every row so the delete controls
            // show or hide.
            adapter.editMode = !adapter.editMode
            activity.mBind.tvRight.text = activity.getString(
                if (adapter.editMode) R.string.reminders_save else R.string.reminders_edit
            )
            adapter.notifyDataSetChanged()
            return
        }
        // needsRefresh is set by SessionsChangedListener after a deletion; with none, leaving
        // posts nothing.
        if (activity.needsRefresh) {
            EventBus.getDefault().post(EventMessage("update_type_weight"))
        }
        activity.finish()
    }
}
