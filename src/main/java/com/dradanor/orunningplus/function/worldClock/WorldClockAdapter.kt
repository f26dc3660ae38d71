/*
 * Binds each stored world clock to a swipeable row. The row holds a TextClock showing that zone's
 * time as HH:mm and a label with the clock's abbreviation or, failing that, the zone's short name.
 * Each bind also reads the theme selected by the THEME preference (default 2) through
 * ThemeColorProvider and tints both texts. Row state changes go to WorldClockSlideToggle, and taps
 * on the row and on its delete button go to WorldClockItemClickListener.
 */
package com.dradanor.orunningplus.function.worldClock

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextClock
import app.log.AppHelper
import com.bumptech.glide.d.db
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R as AgentWebR
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.WorldClockModel
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.function.weather.LeftDeleteView
import com.dradanor.orunningplus.manager.ThemeColorProvider
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.view.them.ThemeTextView
import touch.ItemTouchListener
import java.util.TimeZone

class WorldClockAdapter(layoutId: Int, data: List<WorldClockModel>) :
    BaseQuickAdapter<WorldClockModel, BaseViewHolder>(layoutId, data) {
    var themeColor: DataColorModel? = null
    override fun convert(holder: BaseViewHolder?, item: WorldClockModel?) {
        // The TextClock is held in name and the label in time, the reverse of their view ids.
        var name: TextClock = holder?.getView<View>(R.id.tv_world_clock_time) as TextClock
        var time: ThemeTextView = holder.getView<View>(R.id.tv_world_clock_name) as ThemeTextView

        db.writeBlocking {
            // An id Java does not recognise maps to GMT, so such a row shows GMT time.
            name.timeZone = TimeZone.getTimeZone(item?.name).id
            name.format24Hour = "HH:mm"
            time.text = if (item?.abbreviation?.isNotBlank() == true) {
                item?.abbreviation
            } else {
                // Uses the standard-time short name even while daylight saving is in effect; for
                // example, Asia/Tokyo gives JST in an English locale.
                TimeZone.getTimeZone(item?.name).getDisplayName(false, TimeZone.SHORT)
            }
        }
        themeColor = db.writeBlocking(ThemeColorProvider(PreferenceStore.getInt("THEME", 2)))
        AppHelper.logDebug("输出themeColor￥"+themeColor)
        if (themeColor?.globalTextColor!=null){
            // An empty globalTextColor gives white; any other value is parsed with
            // Color.parseColor.
            holder.h(R.id.tv_world_clock_time, if (themeColor?.globalTextColor!= ""&&!TextUtils.isEmpty(themeColor?.globalTextColor)) Color.parseColor(themeColor?.globalTextColor) else Color.WHITE)
            holder.h(R.id.tv_world_clock_name, if (themeColor?.globalTextColor!= ""&&!TextUtils.isEmpty(themeColor?.globalTextColor)) Color.parseColor(themeColor?.globalTextColor) else Color.WHITE)
        }
        // The row layout's root must be a LeftDeleteView, or this cast throws.
        val leftDeleteView =  holder.itemView as LeftDeleteView
        leftDeleteView.mStatusChangeLister = WorldClockSlideToggle(this,holder)
        holder.getView<RelativeLayout>(R.id.rl_world_clock).setOnTouchListener(ItemTouchListener(
            this,
            5
        ))
        holder.getView<RelativeLayout>(R.id.cv_delete).setOnClickListener(
            WorldClockItemClickListener(holder,this,item)
        )
        // The argument order differs from the delete button's listener, which selects another
        // constructor.
        holder.getView<RelativeLayout>(R.id.rl_world_clock).setOnClickListener(
            WorldClockItemClickListener(holder,item,this)
        )
    }
    var deleteView: LeftDeleteView? = null//右滑删除的View
    var selected = false//是否选中
    var clickCallback: ((Any?) -> Unit)? = null

}
