/*
 * Handles the two buttons of a confirmation dialog for deleting one quick reply. Cancel only
 * closes the dialog. OK closes it, takes the item at the stored position out of the adapter,
 * deletes the stored QuickReplyModel records with the same name in a blocking write, and then asks
 * the activity's adapter to redraw.
 */
package com.dradanor.orunningplus.function.quickReply

import com.bumptech.glide.d
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.db.model.QuickReplyModel
import com.dradanor.orunningplus.view.CommonDialog
import log.AppLog

class QuickReplyDeleteListener : CommonDialog.OnClickBottomListener {
    val dialog: CommonDialog?
    val adapter: BaseQuickAdapter<*, *>?
    val position: Int
    val activity: QuickReplyActivity?

    constructor(
        dialog: CommonDialog?,
        adapter: BaseQuickAdapter<*, *>?,
        position: Int,
        activity: QuickReplyActivity
    ) {
        this.dialog = dialog
        this.adapter = adapter
        this.position = position
        this.activity = activity
    }

    override fun onCancelClick() {
        dialog!!.dismiss()
    }

    override fun onOkClick() {
        dialog!!.dismiss()
        // The item is read before remove so its name is still available for the database query
        // afterward. position must lie within the adapter's data, or indexing throws.
        val item: QuickReplyModel = adapter!!.data[position] as QuickReplyModel
        adapter!!.remove(position)
        AppLog.d(
            "点击删除worldClockBean" + position.toString() + " " + item.toString() + " "
        )
        d.s.writeBlocking {
            // Matching is by name, so all records sharing that name are deleted together; with no
            // match nothing is deleted.
            if (query(QuickReplyModel::class, "name == $0", item.name).find().isNotEmpty()) {
                delete(query(QuickReplyModel::class, "name == $0", item.name).find())
            }
        }
        activity!!.quickReplyAdapter?.notifyDataSetChanged()
    }
}
