/*
 * Click listener for one world-clock row, acting in either edit mode or delete mode. The mode is
 * set by which constructor is used. Edit closes the row's delete button, posts the model as a
 * sticky event and opens WorldClockAbbreviationActivity. Delete closes the button, removes the row
 * from the adapter and hands the model to the adapter's clickCallback.
 */
package com.dradanor.orunningplus.function.worldClock

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.db.model.WorldClockModel
import com.dradanor.orunningplus.AppGlobals
import com.dradanor.orunningplus.function.weather.LeftDeleteView
import app.log.AppHelper
import org.greenrobot.eventbus.EventBus
import rd.EventMessage

class WorldClockItemClickListener : View.OnClickListener {

    private val adapter: WorldClockAdapter
    private val holder: BaseViewHolder
    private val model: WorldClockModel?
    private val mode: Int

    /**
     * Argument order (holder, model, adapter) selects edit mode (1).
     */
    constructor(holder: BaseViewHolder, model: WorldClockModel?, adapter: WorldClockAdapter) {
        mode=1
        this.holder = holder
        this.model = model
        this.adapter = adapter
    }

    /**
     * Argument order (holder, adapter, model) selects delete mode (0). Swapping the model and
     * adapter arguments changes what a click does.
     */
    constructor(holder: BaseViewHolder, adapter: WorldClockAdapter, model: WorldClockModel?) {
        mode=0
        this.holder = holder
        this.adapter = adapter
        this.model = model
    }

    override fun onClick(v: View?) {
        when(mode){
            1->{
                AppHelper.logDebug("编辑被点击了")
                (holder.itemView as LeftDeleteView).run {
                    closeDeleteButton()
                    model?.let {
                        val intent = Intent(AppGlobals.getAppContext(), WorldClockAbbreviationActivity::class.java)
                        // The event is sticky, so the activity started below can still receive it
                        // after it registers.
                        EventBus.getDefault().postSticky(EventMessage("world_clock_custom_abbreviation", model))
                        // Required because the activity is started from the application context,
                        // not from an Activity.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        AppGlobals.getAppContext().startActivity(intent)
                    }
                }
            }
            0->{
                AppHelper.logDebug("删除被点击了")
                (holder.itemView as LeftDeleteView).run {
                    closeDeleteButton()
                    adapter.run {
                        // Uses the holder's current adapter position, so rows that shifted after
                        // earlier removals are still removed correctly.
                        remove(holder.adapterPosition)
                        clickCallback?.invoke(model)
                    }
                }
            }
        }
    }
}
