/*
 * Fills the text reminder fragment from storage. getRemindList does nothing while mView is null.
 * Otherwise it replaces the fragment's list with every stored reminder, notifies the adapter and
 * shows either the list or the empty layout.
 */
package mvp

import android.view.View
import com.dradanor.db.model.RemindTextModel
import com.dradanor.orunningplus.function.main.textRemind.TextRemindFragment
import com.valbelia.command.CommonUtils
import io.realm.kotlin.internal.b2_2

/**
 * Loads the stored text reminders into the text reminder page's list (the list its adapter
 * shows).
 */
class TextRemindPresenter {

    var mView: TextRemindFragment? = null

    fun getRemindList() {
        val fragment = mView ?: return
        // TRUEPREDICATE matches every record, so all reminders load; each result is cast to
        // RemindTextModel when added.
        val reminds = CommonUtils.queryList(com.bumptech.glide.d.s as b2_2, RemindTextModel::class, "TRUEPREDICATE")
        // Clearing first makes repeated calls replace the list rather than append to it.
        fragment.reminderList.clear()
        for (remind in reminds) {
            fragment.reminderList.add(remind as RemindTextModel)
        }
        fragment.remindAdapter.notifyDataSetChanged()
        // An empty list swaps the list view for the empty layout.
        if (fragment.reminderList.isEmpty()) {
            fragment.mBind.rvReminder.visibility = View.GONE
            fragment.mBind.layoutEmpty.llEmpty.visibility = View.VISIBLE
        } else {
            fragment.mBind.rvReminder.visibility = View.VISIBLE
            fragment.mBind.layoutEmpty.llEmpty.visibility = View.GONE
        }
    }
}
