/*
 * Binds each reminder to a list row: theme colors, an on/off switch, an optional delete icon, the
 * start time, a type icon and a weekday summary. convert runs once per bound row and rereads the
 * theme each time, so a rebound row follows the current theme setting. Taps on the switch or the
 * delete icon are handed, together with the row's item, to onSwitchListener or onDeleteListener,
 * which the owner sets. showDelete is checked on every bind to decide whether the delete icon
 * shows.
 */
package com.dradanor.orunningplus.function.main.remind

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.RemindModel
import com.dradanor.orunningplus.AppGlobals
import com.dradanor.orunningplus.R.drawable as DrawableIds
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.manager.ThemeColorProvider
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.view.them.ThemeTextView
import io.realm.kotlin.internal.b2_2
import com.dradanor.orunningplus.R.string as StringRes

class RemindAdapter(layoutResId: Int, data: ArrayList<RemindModel>) : BaseQuickAdapter<RemindModel, BaseViewHolder>(
    layoutResId, data) {
    /**
     * Overwritten on every bind, so it holds only the color lookup of the row bound last.
     */
    private var colorModel: DataColorModel? = null
    /**
     * Read in convert, so a change shows only on rows bound after it, such as after a data-set
     * refresh.
     */
    @JvmField
    var showDelete = false
    /**
     * Called with false and the item when a row's delete icon is tapped; while null the tap does
     * nothing.
     */
    var onDeleteListener: RemindHolder? = null
    /**
     * Called with the new on/off state and the item after a switch tap; while null the tap still
     * flips the icon.
     */
    var onSwitchListener: RemindHolder? = null
    override fun convert(holder: BaseViewHolder?, item: RemindModel?) {
        if (item == null) return
        val imgDelete = holder?.getView<ImageView>(ViewIds.img_list_reminder_dele)
        val rlalarm = holder?.getView<RelativeLayout>(ViewIds.rl_alarm_clock)
        val tvTime = holder?.getView<ThemeTextView>(ViewIds.tv_list_reminder_time)
        val tvRepeat = holder?.getView<ThemeTextView>(ViewIds.tv_list_reminder_repeat)
        // Theme index from preferences, 2 when unset, passed to ThemeColorProvider for the color
        // lookup.
        val theme = PreferenceStore.getInt("THEME", 2)

        val data = (com.bumptech.glide.d.s as b2_2).o(ThemeColorProvider(theme))
        // A null result leaves colorModel null, which skips all recoloring below and keeps the
        // row's layout colors.
        colorModel = data as DataColorModel?

        if (null != colorModel?.textColor) {
            // An empty or null color string falls back to white; a non-empty one goes to
            // Color.parseColor, which throws on a malformed value.
            tvTime?.setTextColor(if (colorModel?.textColor != "" && !TextUtils.isEmpty(colorModel?.textColor)) Color.parseColor(colorModel?.textColor) else Color.WHITE)
            tvRepeat?.setTextColor(if (colorModel?.secondTextColor != "" && !TextUtils.isEmpty(colorModel?.secondTextColor)) Color.parseColor(colorModel?.secondTextColor) else Color.WHITE)
                // Exactly two background colors give a left-to-right gradient; any other count
                // uses only the first entry.
                if (colorModel?.backgroundColors?.size == 2) {
                    // 创建渐变的背景
                    val gradientDrawable = GradientDrawable(
                            GradientDrawable.Orientation.LEFT_RIGHT,  // 设置渐变方向
                            intArrayOf(
                                    if (colorModel?.backgroundColors?.get(0) != "" && !TextUtils.isEmpty(colorModel?.backgroundColors?.get(0))) Color.parseColor(colorModel?.backgroundColors?.get(0)) else Color.WHITE,
                                    if (colorModel?.backgroundColors?.get(1) != "" && !TextUtils.isEmpty(colorModel?.backgroundColors?.get(1))) Color.parseColor(colorModel?.backgroundColors?.get(1)) else Color.WHITE
                            )
                    )
                    rlalarm?.background = gradientDrawable
                } else {
                    // A null list yields a null first entry, which falls back to white.
                    rlalarm?.setBackgroundColor(if (colorModel?.backgroundColors?.get(0) != "" && !TextUtils.isEmpty(colorModel?.backgroundColors?.get(0))) Color.parseColor(colorModel?.backgroundColors?.get(0)) else Color.WHITE)
                }
        }
        val img = holder?.getView<ImageView>(ViewIds.img_item_reminder_switch)!!
        // A per-bind copy captured by the click listener below: each tap flips it and redraws the
        // icon, but item.isOpen is not changed here, so a rebind shows item.isOpen again.
        var status = item.isOpen

        if (status==true) {
            img.setImageResource(DrawableIds.reminder_switch_selected)
        } else {
            img.setImageResource(DrawableIds.reminder_switch_default)
        }

        img.setOnClickListener{
            status = !status
            if (status) {
                img.setImageResource(DrawableIds.reminder_switch_selected)
            } else {
                img.setImageResource(DrawableIds.reminder_switch_default)
            }
            if (onSwitchListener != null) {
                onSwitchListener!!.click(status, item)
            }
        }

        if(showDelete){
            imgDelete?.visibility = View.VISIBLE
        }else{
            imgDelete?.visibility = View.GONE
        }
        imgDelete?.setOnClickListener {
            if(onDeleteListener!= null){
                // Shares the click(Boolean, RemindModel) callback shape with the switch, passing
                // false as the state.
                onDeleteListener!!.click(false, item)
            }
        }
        // Zero-padded to two digits, e.g. startHour 7 and startMinute 5 give "07:05".
        holder?.setText(ViewIds.tv_list_reminder_time, String.format("%02d",
            item.startHour)+":"+ String.format("%02d", item.startMinute))
        // Types 1 to 6 each pick an icon; any other value leaves the image view as it was last
        // set.
        when (item.type) {
            1 -> holder?.setImageResource(ViewIds.img_list_reminder_type, DrawableIds.type_wakeup_select)
            2 -> holder?.setImageResource(ViewIds.img_list_reminder_type, DrawableIds.type_meeting_select)
            3 -> holder?.setImageResource(ViewIds.img_list_reminder_type, DrawableIds.type_sport_select)
            4 -> holder?.setImageResource(ViewIds.img_list_reminder_type, DrawableIds.type_eat_select)
            5 -> holder?.setImageResource(ViewIds.img_list_reminder_type, DrawableIds.type_medcine_select)
            6 -> holder?.setImageResource(ViewIds.img_list_reminder_type, DrawableIds.type_sleep_select)
        }

        // repeat is read as seven flags, index 0 Sunday through 6 Saturday; with no "1" anywhere
        // the row shows the once label.
        if (item.repeat?.indexOf("1") == -1){
            holder?.setText(ViewIds.tv_list_reminder_repeat, AppGlobals.appContext.resources.getString(StringRes.reminders_once))
        } else {
            // Each flagged day appends its label and a space, e.g. "0100010" gives the Monday and
            // Friday labels with a trailing space; here the string must be at least seven
            // characters long or substring throws.
            val builder = StringBuilder()
            val string = item.repeat!!
            if (string.substring(0,1) == "1") {
                builder.append(AppGlobals.appContext.resources.getString(StringRes.reminders_repeat_sun) + " ")
            }
            if (string.substring(1, 2) == "1") {
                builder.append(AppGlobals.appContext.resources.getString(StringRes.reminders_repeat_mon) + " ")
            }
            if (string.substring(2, 3) == "1") {
                builder.append(AppGlobals.appContext.resources.getString(StringRes.reminders_repeat_tue) + " ")
            }
            if (string.substring(3, 4) == "1") {
                builder.append(AppGlobals.appContext.resources.getString(StringRes.reminders_repeat_wed) + " ")
            }
            if (string.substring(4, 5) == "1") {
                builder.append(AppGlobals.appContext.resources.getString(StringRes.reminders_repeat_thu) + " ")
            }
            if (string.substring(5, 6) == "1") {
                builder.append(AppGlobals.appContext.resources.getString(StringRes.reminders_repeat_fri) + " ")
            }
            if (string.substring(6, 7) == "1") {
                builder.append(AppGlobals.appContext.resources.getString(StringRes.reminders_repeat_sat) + " ")
            }
                holder?.setText(ViewIds.tv_list_reminder_repeat, builder.toString())
        }
    }
}
