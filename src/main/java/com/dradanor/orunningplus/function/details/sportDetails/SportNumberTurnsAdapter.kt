/*
 * Binds one lap row of a sport details list, coloring its text from the current theme and filling
 * in lap number, pace strings, lap time and a progress bar. Each bind first reads the stored theme
 * index (default 2), resolves a color model from it and applies its colors. It then formats the
 * lap fields. Lap fields are only written when the item exists and its time difference is
 * positive.
 */
package com.dradanor.orunningplus.function.details.sportDetails

import android.graphics.Color
import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.bean.SportOneLapData
import com.dradanor.orunningplus.manager.ThemeColorProvider
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.view.progress.ProgressBar
import com.dradanor.orunningplus.view.them.ThemeTextView
import app.log.AppHelper
import io.realm.kotlin.internal.b2_2
import java.util.ArrayList

class SportNumberTurnsAdapter(layoutResId: Int, data: ArrayList<SportOneLapData>) :
    BaseQuickAdapter<SportOneLapData?, BaseViewHolder?>(layoutResId, data) {

    /**
     * Replaced on every bind, so it always holds the model for the most recently bound row.
     */
    var colorModel: DataColorModel? = null
    override fun convert(helper: BaseViewHolder?, item: SportOneLapData?) {
        val mTvId = helper?.getView<ThemeTextView>(ViewIds.ttv_id)
        val ttvNumberTurnsPace = helper?.getView<ThemeTextView>(ViewIds.ttv_number_turns_pace)

        val mPvNumberTurnsPace = helper?.getView<ProgressBar>(ViewIds.pv_number_turns_pace)
        val tvNumberTurnsPaceLastTime = helper?.getView<ThemeTextView>(ViewIds.tv_number_turns_pace_last_time)
        val tvNumberTurnsPaceTime = helper?.getView<ThemeTextView>(ViewIds.tv_number_turns_pace_time)
        var position = PreferenceStore.getInt(
            "THEME",
            2
        )

        colorModel = (com.bumptech.glide.d.s as b2_2).o(
            ThemeColorProvider(
                position
            )
        ) as DataColorModel?
        if (colorModel?.navImageColor != "") {
            mTvId?.setTextColor(
                if (colorModel?.grayTextColor ?: "" == "" || TextUtils.isEmpty(
                        colorModel?.grayTextColor ?: ""
                    )
                ) Color.WHITE else Color.parseColor(colorModel?.grayTextColor ?: "")
            )


            ttvNumberTurnsPace?.setTextColor(
                if (colorModel?.globalTextColor ?: "" == "" || TextUtils.isEmpty(
                        colorModel?.globalTextColor ?: ""
                    )
                ) Color.WHITE else Color.parseColor(colorModel?.globalTextColor ?: "")
            )

            tvNumberTurnsPaceLastTime?.setTextColor(
                if (colorModel?.grayTextColor ?: "" == "" || TextUtils.isEmpty(
                        colorModel?.grayTextColor ?: ""
                    )
                ) Color.WHITE else Color.parseColor(colorModel?.grayTextColor ?: "")
            )

            tvNumberTurnsPaceTime?.setTextColor(
                if (colorModel?.grayTextColor ?: "" == "" || TextUtils.isEmpty(
                        colorModel?.grayTextColor ?: ""
                    )
                ) Color.WHITE else Color.parseColor(colorModel?.grayTextColor ?: "")
            )
        }


        if (item != null && item.oneLaptimeDifference > 0) {
            var oneLapMillis = item?.oneLaptimeDifference ?: 0
            // Splits the difference into minutes and two-digit seconds, e.g. 325 gives 5 and 25,
            // shown as 5'25".
            val timeDifference: Int = oneLapMillis % 60
            val minutes: Int = oneLapMillis / 60
            var string =
                minutes.toString() + "'" + String.format("%02d", timeDifference) + "\""
            // Reuses the minutes from the time difference but pads oneLapPack as the seconds part,
            // e.g. minutes 5 with pack 7 gives 5'07".
            var stringtemp =
                minutes.toString() + "'" + String.format(
                    "%02d",
                    item?.oneLapPack
                ) + "\""
            androidx.health.connect.client.records.b.w("显示运动报表：配速-》  ", string)
            var persent = 0f
            var oneTime: Int = item?.oneLapTime ?: 0
            // Formats the lap time as hours, minutes and seconds, e.g. 3725 gives 01:02:05.
            val h: Int = oneTime / 60 / 60
            val m: Int = oneTime % 3600 / 60
            val s = oneTime % 60
            var s1 = String.format("%02d:%02d:%02d", h, m, s)
            AppHelper.logDebug("显示运动报表：配速-》 $s1")

            // The bar fill is the average lap time over this lap's time, e.g. 300 / 400 = 0.75; it
            // stays 0 when there is no positive average.
            if (item.averageLapTime > 0) {
                persent =
                    item.averageLapTime.toFloat() / item.oneLapTime
            }
            AppHelper.logDebug("显示运动报表：配速-=》 $persent ++ " + item?.averageLapTime + "++  " + item?.oneLapTime)

            mTvId?.setText("" + item?.id)
            ttvNumberTurnsPace?.setText(stringtemp)
            // Any non-positive ratio is shown as an empty bar.
            if (persent > 0) {
                mPvNumberTurnsPace?.setPercent(persent)
            } else {
                mPvNumberTurnsPace?.setPercent(0f)
            }
            tvNumberTurnsPaceLastTime?.setText(string)
            tvNumberTurnsPaceTime?.setText(s1)
        }

    }


}
