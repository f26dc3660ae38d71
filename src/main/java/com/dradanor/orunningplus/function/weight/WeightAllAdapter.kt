/*
 * Binds each WeightModel to a list row, showing the weight in the preferred unit, the record's
 * date and time, theme colours and a delete icon. On every bind, convert looks up the theme again
 * from the THEME preference, formats the stored seconds timestamp with the pattern chosen by
 * time_format, and converts the weight from kilograms. The delete icon shows only while editMode
 * is true, and tapping it hands the row's model to listener.onSessionsChanged. weightUnit is read
 * once, when the adapter is created.
 */
package com.dradanor.orunningplus.function.weight

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import com.bumptech.glide.db
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.WeightModel
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.manager.ThemeColorProvider
import com.dradanor.orunningplus.utils.Prefs
import com.dradanor.orunningplus.view.them.ThemeTextView

import java.util.ArrayList
import java.util.Date

import app.melritec.ops.AppUtils as DateFormatUtils
import tools.ToolsHolder

class WeightAllAdapter constructor(layoutResId: Int, data: ArrayList<WeightModel>) :
    BaseQuickAdapter<WeightModel, BaseViewHolder>(layoutResId, data) {
    /**
     * Read on each bind, so a row reflects a change only when it is bound again.
     */
    var editMode: Boolean = false
    private var themeColor: DataColorModel? = null
    var listener: SessionsChangedListener? = null
    /**
     * Replaced on every bind before date2Str uses it.
     */
    private var dateFormat="YYYY-MM-DD,HH:mm"
     val weightUnit = Prefs.getInt(
        "CURR_UNIT_WEIGHT", 0
    )
    override fun convert(helper: BaseViewHolder?, item: WeightModel?) {
        item?.let { model ->
            val mImg = helper?.getView<ImageView>(ViewIds.img_list_reminder_dele)
            var mRLAlarmClock = helper?.getView<RelativeLayout>(ViewIds.rl_alarm_clock)
            var mTvListReminderTime = helper?.getView<ThemeTextView>(ViewIds.tv_list_reminder_time)
            var mTvListReminderRepeat = helper?.getView<ThemeTextView>(ViewIds.tv_list_reminder_repeat)
            var mTvListReminderDataStart = helper?.getView<ThemeTextView>(ViewIds.tv_time_date_start)

            // Looked up again for every row that is bound, using the THEME preference with a
            // default of 2.
            themeColor = (db.writeBlocking(ThemeColorProvider(Prefs.getInt("THEME", 2))) as DataColorModel?)

            // Colours apply only when the theme has a global text colour; null or empty colour
            // strings fall back to white.
            if (themeColor?.globalTextColor !=null){
                mTvListReminderTime?.setTextColor(themeColor?.globalTextColor.let { if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE })
                mTvListReminderRepeat?.setTextColor(themeColor?.grayTextColor.let { if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE })
                mTvListReminderDataStart?.setTextColor(themeColor?.grayTextColor.let { if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE })

                // Two background colours make a gradient; with any other count, getOrNull(0) takes
                // the first colour, and an empty list gives null and therefore white.
                if (themeColor?.backGroundColorLists !=null && themeColor?.backGroundColorLists?.size==2){
                    var colors = IntArray(2)
                    colors[0] = themeColor?.backGroundColorLists?.get(0).let { if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE }
                    colors[1] = themeColor?.backGroundColorLists?.get(1).let { if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE }
                    var gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)

                    mRLAlarmClock?.background = gradientDrawable
                }else{
                    mRLAlarmClock?.setBackgroundColor(themeColor?.backGroundColorLists?.getOrNull(0).let { if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE })
                }
            }

            var mImgSwitch = helper?.getView<ImageView>(ViewIds.img_item_reminder_switch)
            // Outside edit mode the delete icon is set to GONE, so it takes no space in the row.
            if (editMode) {
                mImg?.visibility = View.VISIBLE
            } else {
                mImg?.visibility = View.GONE

            }
            // The listener is read at tap time, so one set after binding still receives the event;
            // with no listener set, the tap does nothing.
            mImg?.setOnClickListener {
                listener?.onSessionsChanged(model)
            }

            mTvListReminderDataStart?.let {
                // time holds seconds, so it is scaled to milliseconds. The pattern follows the
                // same time_format mapping as the add screen with ",HH:mm" appended, so the
                // default 3 gives dd-MM-yyyy,HH:mm.
                val epochMilliSeconds: Long = model.time * 1000
                val date: Date = Date(epochMilliSeconds)
                if (Prefs.getInt("time_format",3)==0){
                    dateFormat="yyyy-MM-dd,HH:mm"
                }else if (Prefs.getInt("time_format",3)==1){
                    dateFormat="yyyy-dd-MM,HH:mm"
                }else if(Prefs.getInt("time_format",3)==2){
                    dateFormat="MM-dd-yyyy,HH:mm"
                }else{
                    dateFormat="dd-MM-yyyy,HH:mm"
                }

                val format2 = DateFormatUtils.date2Str(dateFormat,date)
                it.text =  format2
            }
            when (weightUnit) {
                0 -> {
                    mTvListReminderTime?.let {
                        // The stored weight is already in kilograms.
                        it.text = "" + ToolsHolder.roundFloat(model.weight, "0.0")
                    }

                }

                2 -> {
                    // Stones, with the remaining pounds written after the decimal point
                    val totalLb = 2.2046225f*model.weight
                    val remainder = totalLb % 14
                    model.weight
                    val stValue = (totalLb - remainder) / 14.0f
                    val resValue: Float
                    if ((remainder.toString().toFloat()) > 9 || (remainder.toString()
                            .toFloat()) < -9
                    ) {
                        resValue = stValue + (remainder / 100)

                        if (remainder < 11) {
                            mTvListReminderTime?.text = "${resValue.toInt()}.10"
                        } else {
                            mTvListReminderTime?.text = "" + ToolsHolder.roundFloat(resValue, "0.00")

                        }
                        if (remainder > 13) {
                            mTvListReminderTime?.text = "${resValue.toInt().plus(1)}.0"

                        }
                    } else {
                        // A leftover of 9 lb or less takes one decimal place; for example, 70 kg
                        // is about 154.32 lb, or 11 st with 0.32 lb left, giving 11.032 before
                        // rounding.
                        resValue = stValue + (remainder / 10)
                        mTvListReminderTime?.text = "" + ToolsHolder.roundFloat(resValue, "0.0")
                    }

                }

                else -> {
                    // Pounds, used for unit 1 and any value other than 0 or 2: dividing by
                    // 0.45359236 kg per pound turns 70 kg into about 154.32.
                    mTvListReminderTime?.text = "" + ToolsHolder.roundFloat(model.weight / 0.45359236f, "0.0")
                }
            }

        }


    }




}
