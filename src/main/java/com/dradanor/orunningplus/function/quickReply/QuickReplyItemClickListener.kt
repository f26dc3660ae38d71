/*
 * Click handler for one quick-reply row that serves either its delete or its edit button,
 * depending on which constructor built it. Both paths first close the row's slid-open delete
 * button. Delete removes the row from the adapter and passes the model to the adapter's
 * deleteCallback if one is set. Edit posts the model on the EventBus and opens
 * QuickReplyEditActivity with the model as an extra.
 */
package com.dradanor.orunningplus.function.quickReply

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.db.model.QuickReplyModel
import com.dradanor.orunningplus.AppGlobals
import com.dradanor.orunningplus.function.weather.LeftDeleteView
import event.EventMessage
import log.AppLog
import org.greenrobot.eventbus.EventBus

internal class QuickReplyItemClickListener : View.OnClickListener {
    val holder: BaseViewHolder?
    val model: QuickReplyModel?
    val type: Int
    val adapter: QuickReplyAdapter?

    constructor(holder: BaseViewHolder?, model: QuickReplyModel?, adapter: QuickReplyAdapter?) {
        this.holder = holder
        this.model = model
        this.adapter = adapter
        type = 1
    }

    /**
     * Argument order (holder, adapter, model) builds a delete listener with type 0.
     */
    constructor(holder: BaseViewHolder?, adapter: QuickReplyAdapter?, model: QuickReplyModel?) {
        this.holder = holder
        this.adapter = adapter
        this.model = model
        type = 0
    }

    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                AppLog.d("删除被点击了")
                (holder!!.itemView as LeftDeleteView).closeDeleteButton()
                // The position is read from the holder at click time, so it reflects rows removed
                // earlier.
                adapter!!.remove(holder!!.adapterPosition)
                if (adapter!!.deleteCallback != null) {
                    adapter!!.deleteCallback!!.invoke(model)
                }
            }

            else -> {
                AppLog.d("编辑被点击了")
                (holder!!.itemView as LeftDeleteView).closeDeleteButton()
                // With a null model the edit path only closes the delete button.
                model?.let {
                    val context = AppGlobals.getContext()
                    val intent = Intent(context, QuickReplyEditActivity::class.java)
                    intent.putExtra("QuickReply", it)
                    EventBus.getDefault()
                        .post(
                            EventMessage("world_clock_custom_abbreviation", it)
                        )
                    // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the
                    // application context rather than from an Activity.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    AppGlobals.getContext().startActivity(intent)
                }
            }
        }
    }
}
