/*
 * Binds each stored quick reply to a swipe-to-delete row: it sets the text, colours the row from
 * the current theme, and hooks up touch, swipe-state, edit and delete handlers. The hosting
 * activity supplies deleteCallback, which the delete path can call with the row's model.
 * themeColor is fetched again on every bind, so each row reflects the theme saved at the moment it
 * is bound.
 */
package com.dradanor.orunningplus.function.quickReply

import android.graphics.Color
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.graphics.toColorInt
import app.log.AppHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.QuickReplyModel
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.function.weather.LeftDeleteView
import com.dradanor.orunningplus.manager.ThemeColorProvider
import com.dradanor.orunningplus.utils.Prefs
import com.dradanor.orunningplus.view.them.ThemeTextView
import touch.RowTouchListener

class QuickReplyAdapter(layoutResId: Int, list: ArrayList<QuickReplyModel>) :
    BaseQuickAdapter<QuickReplyModel, BaseViewHolder>(layoutResId, list) {
    var themeColor: DataColorModel? = null
    var leftDeleteView: LeftDeleteView? = null
    var swipeOpen = false
    var deleteCallback: ((QuickReplyModel?) -> Unit)? = null

    /**
     * Runs for every row that is shown or reused, so each listener is created again per bind and
     * refers to that row's current model.
     */
    override fun convert(holder: BaseViewHolder, model: QuickReplyModel) {
        // Quick reply value
        val tvQuickReplyValue = holder.b<ThemeTextView>(ViewIds.tv_quick_reply_value)
        com.bumptech.glide.d.s.writeBlocking {
            tvQuickReplyValue.text = model.name
        }
        // The saved theme index defaults to 2 when none is stored, and the provider's result
        // replaces themeColor on every call.
        val themeIndex = Prefs.getInt("THEME", 2)
        themeColor = com.bumptech.glide.d.s.writeBlocking(ThemeColorProvider(themeIndex))
        AppHelper.logDebug("输出themeColor￥$themeColor")
        if (themeColor?.globalTextColor != null) {
            holder.h(
                ViewIds.tv_quick_reply_value,
                if (themeColor?.globalTextColor.isNullOrEmpty()) Color.WHITE else themeColor?.globalTextColor!!.toColorInt()
            )
            // A theme with an empty cell colour falls back to white, the same fallback used for
            // the text colour above.
            holder.c(
                ViewIds.rl_quick_reply2,
                if (themeColor?.homeCellBackColor.isNullOrEmpty()) Color.WHITE else themeColor?.homeCellBackColor!!.toColorInt()
            )
        }
        (holder.itemView as LeftDeleteView).mStatusChangeLister = QuickReplyStatusListener(this, holder)
        holder.b<RelativeLayout>(ViewIds.rl_quick_reply)
            .setOnTouchListener(RowTouchListener(this, 2))



        val deleteButton: ImageView = holder.b(ViewIds.iv_delete)
        deleteButton.setOnClickListener(
            QuickReplyItemClickListener(
                holder,
                this,
                model
            )
        )

        // Edit uses the same listener class as delete, but with model and adapter swapped in the
        // argument list, which selects a different constructor.
        val editButton = holder.b<ImageView>(ViewIds.iv_edit)
        editButton.setOnClickListener(
            QuickReplyItemClickListener(
                holder,
                model,
                this
            )
        )
    }
}
