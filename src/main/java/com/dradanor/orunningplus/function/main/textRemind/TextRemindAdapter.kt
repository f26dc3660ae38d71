/*
 * Binds each RemindTextModel into a reminder row: theme colours looked up from the "THEME"
 * preference, an on/off switch, a delete icon shown only in edit mode, the start time, a type icon
 * and a label of custom text plus repeat days. Taps on the switch and the delete icon are
 * forwarded to switchListener and deleteListener, which the fragment assigns. editMode and the
 * theme are read again on every bind, so changes take effect only when rows are rebound.
 */
package com.dradanor.orunningplus.function.main.textRemind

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
import com.dradanor.db.model.RemindTextModel
import com.dradanor.orunningplus.R.drawable as DrawableIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.manager.ThemeColorProvider
import com.dradanor.orunningplus.utils.Prefs
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.dradanor.orunningplus.R.string as StringRes

class TextRemindAdapter(layoutId: Int, data: ArrayList<RemindTextModel>) :
    BaseQuickAdapter<RemindTextModel, BaseViewHolder?>(layoutId, data) {
    /**
     * Overwritten on every convert call, so it holds the colours looked up for the most recently
     * bound row.
     */
    var themeColor: DataColorModel? = null
    /**
     * Both listeners are assigned by the owning fragment; while either is null, its taps do
     * nothing.
     */
    var deleteListener: ReminderClickListener? = null
    var switchListener: ReminderClickListener? = null

    //编辑模式 false:查看，true:编辑
    var editMode: Boolean = false

    public override fun convert(helper: BaseViewHolder?, item: RemindTextModel?) {
        if (item == null) return
        val imgList_reminder_dele: ImageView? = helper?.getView(ViewIds.img_list_reminder_dele)
        val rl_alarm_clock: RelativeLayout? = helper?.getView(ViewIds.rl_alarm_clock)
        val tv_list_reminder_time: ThemeTextView? = helper?.getView(ViewIds.tv_list_reminder_time)
        val tv_list_reminder_repeat: ThemeTextView? = helper?.getView(ViewIds.tv_list_reminder_repeat)
        // The theme number defaults to 2 when the preference is unset and is reread on each bind.
        var theme = Prefs.getInt("THEME", 2)
        // The result is cast to DataColorModel?; a null result, or a null globalTextColor, skips
        // all colour styling below and leaves the row's current colours.
        themeColor = com.bumptech.glide.d.s.writeBlocking(ThemeColorProvider(theme)) as DataColorModel?

        if (themeColor?.globalTextColor != null) {
            // an empty color string falls back to white
            tv_list_reminder_time?.setTextColor(
                themeColor?.globalTextColor.let {
                    if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE
                }
            )
            // The repeat label takes grayTextColor, guarded only by the globalTextColor check
            // above; a null or empty grey value still yields white.
            tv_list_reminder_repeat?.setTextColor(
                themeColor?.grayTextColor.let {
                    if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE
                }
            )
            // Exactly two entries give a left-to-right gradient, e.g. ["#000000", "#FFFFFF"] fades
            // black to white; any other count falls to a solid colour.
            if (themeColor?.backGroundColorLists != null && themeColor?.backGroundColorLists!!.size == 2) {
                val gradientColor: IntArray =
                    intArrayOf(
                        themeColor?.backGroundColorLists?.get(0).let {
                            if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE
                        },
                        themeColor?.backGroundColorLists?.get(1).let {
                            if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE
                        }
                    )
                val gradientDrawable: GradientDrawable =
                    GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        gradientColor
                    )
                rl_alarm_clock?.background = gradientDrawable
            } else {
                // getOrNull(0) turns a null or empty list into white; with three or more entries
                // only the first is used.
                rl_alarm_clock?.setBackgroundColor(
                    themeColor?.backGroundColorLists?.getOrNull(0).let {
                        if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE
                    }
                )
            }
        }

        val item_reminder_switch: ImageView? = helper?.getView(ViewIds.img_item_reminder_switch)

        // Captured by the click handler below, which flips this local copy, redraws the switch and
        // passes the new state to switchListener; this code never writes item.open.
        var open = item.open//是否打开
        if (open == true) {
            item_reminder_switch!!.setImageResource(DrawableIds.reminder_switch_selected)
        } else {
            item_reminder_switch!!.setImageResource(DrawableIds.reminder_switch_default)
        }

        // The listener is replaced on each bind, so a recycled row reports for the item it now
        // shows.
        item_reminder_switch!!.setOnClickListener {
            open = !open
            if (open) {
                item_reminder_switch.setImageResource(DrawableIds.reminder_switch_selected)
            } else {
                item_reminder_switch.setImageResource(DrawableIds.reminder_switch_default)
            }
            switchListener?.onCheckedListener(item, open)
        }

        // Read on every bind, so rows already on screen only change after the fragment calls
        // notifyDataSetChanged.
        if (editMode == true) {
            imgList_reminder_dele?.visibility = View.VISIBLE
        } else {
            imgList_reminder_dele?.visibility = View.GONE
        }
        imgList_reminder_dele?.setOnClickListener {
            deleteListener?.onDeleteListener(item)
        }

        // Both fields are zero-padded to two digits: startHour 7 and startMinute 5 show as
        // "07:05".
        helper?.setText(
            ViewIds.tv_list_reminder_time,
            String.format("%02d", item.startHour) + ":" + String.format("%02d", item.startMinute)
        )
        // Types 1 to 7 pick an icon; any other value sets none, so a recycled row keeps its
        // previous icon.
        when (item.type) {
            1 -> helper?.setImageResource(
                ViewIds.img_list_reminder_type,
                DrawableIds.type_wakeup_select
            )

            2 -> helper?.setImageResource(
                ViewIds.img_list_reminder_type,
                DrawableIds.type_meeting_select
            )

            3 -> helper?.setImageResource(
                ViewIds.img_list_reminder_type,
                DrawableIds.type_sport_select
            )

            4 -> helper?.setImageResource(
                ViewIds.img_list_reminder_type,
                DrawableIds.type_eat_select
            )

            5 -> helper?.setImageResource(
                ViewIds.img_list_reminder_type,
                DrawableIds.type_medcine_select
            )

            6 -> helper?.setImageResource(
                ViewIds.img_list_reminder_type,
                DrawableIds.type_sleep_select
            )

            7 -> helper?.setImageResource(
                ViewIds.img_list_reminder_type,
                DrawableIds.type_customize_select
            )
        }
        // The label is the optional customText followed by a comma, then localized day names, each
        // followed by a space.
        val sb = StringBuilder()
        // A repeat string containing no '1' takes this branch and shows the Sunday name after any
        // custom text.
        if (item.repeat?.indexOf("1", 0, false) == -1) {
            if (item.customText != null && item.customText != "") {
                sb.append(item.customText + ",")
            }
            sb.append(OSportApplication.getContext().resources.getString(StringRes.reminders_repeat_sun) + " ")
            helper?.setText(ViewIds.tv_list_reminder_repeat, sb.toString())
        } else {
            // repeat holds one '0'/'1' flag per weekday, Monday first
            var repeat = item.repeat!!
            if (item.customText != null && item.customText != "") {
                sb.append(item.customText + ",")
            }
            // Index 6 is Sunday's flag but it is appended first, so repeat "1000001" with
            // customText "Run" yields "Run," then the Sunday and Monday names, each followed by a
            // space.
            if (repeat.substring(6, 7) == "1") {
                sb.append(OSportApplication.getContext().resources.getString(StringRes.reminders_repeat_sun) + " ")
            }
            if (repeat.substring(0, 1) == "1") {
                sb.append(OSportApplication.getContext().resources.getString(StringRes.reminders_repeat_mon) + " ")
            }
            if (repeat.substring(1, 2) == "1") {
                sb.append(OSportApplication.getContext().resources.getString(StringRes.reminders_repeat_tue) + " ")
            }
            if (repeat.substring(2, 3) == "1") {
                sb.append(OSportApplication.getContext().resources.getString(StringRes.reminders_repeat_wed) + " ")
            }
            if (repeat.substring(3, 4) == "1") {
                sb.append(OSportApplication.getContext().resources.getString(StringRes.reminders_repeat_thu) + " ")
            }
            if (repeat.substring(4, 5) == "1") {
                sb.append(OSportApplication.getContext().resources.getString(StringRes.reminders_repeat_fri) + " ")
            }
            if (repeat.substring(5, 6) == "1") {
                sb.append(OSportApplication.getContext().resources.getString(StringRes.reminders_repeat_sat) + " ")
            }
            helper?.setText(
                ViewIds.tv_list_reminder_repeat,
                sb.toString()
            )
        }
    }
}
