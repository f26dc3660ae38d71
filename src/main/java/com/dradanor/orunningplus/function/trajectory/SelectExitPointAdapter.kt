/*
 * Binds exit-point choices to rows that show a name, a distance and a selection marker. Both text
 * views take grayTextColor, falling back to white when it is blank. item.isSelect drives the
 * marker's selected state, and showSelector hides or shows the marker on every row. A null item
 * gets only the theming.
 */
package com.dradanor.orunningplus.function.trajectory

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.valbelia.command.CommonUtils
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.bean.SelectExitPointBean
import com.dradanor.orunningplus.manager.ThemeColorProvider
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.view.them.ThemeTextView
import io.realm.kotlin.internal.b2_2
import com.dradanor.orunningplus.R.string as StringRes
import tools.ToolsHolder

import java.util.ArrayList

class SelectExitPointAdapter(layoutResId: Int, data: ArrayList<SelectExitPointBean?>?) : BaseQuickAdapter<SelectExitPointBean?, BaseViewHolder>(layoutResId, data) {
    var colorModel: DataColorModel? = null
    /**
     * Exposed to Java as a plain field; every bind reads it, so a change shows once the rows are
     * rebound.
     */
    @JvmField var showSelector = true

    override fun convert(helper: BaseViewHolder?, item: SelectExitPointBean?) {
        val tvName = helper?.getView<ThemeTextView>(ViewIds.tv_my_track_exit_name)
        val tvKMSign = helper?.getView<ThemeTextView>(ViewIds.tv_sport_name_exit)
        val tvSelector = helper?.getView<ImageView>(ViewIds.iv_selector_exit)

        val db = com.bumptech.glide.d.s
        colorModel = (db as b2_2).o(ThemeColorProvider(PreferenceStore.getInt("THEME", 2))) as DataColorModel?
        //文字颜色
        if (colorModel?.globalTextColor != null) {
            // Runs only when globalTextColor is set; an empty or null grayTextColor gives white
            // text.
            helper?.setTextColor(ViewIds.tv_my_track_exit_name, if (colorModel?.grayTextColor != "" && !TextUtils.isEmpty(colorModel?.grayTextColor)) Color.parseColor(colorModel?.grayTextColor) else Color.WHITE)
            helper?.setTextColor(ViewIds.tv_sport_name_exit, if (colorModel?.grayTextColor != "" && !TextUtils.isEmpty(colorModel?.grayTextColor)) Color.parseColor(colorModel?.grayTextColor) else Color.WHITE)
        }

        if (item != null) {
            val units = arrayOf(OSportApplication.getContext().resources.getString(StringRes.kmdistanceunit), OSportApplication.getContext().resources.getString(StringRes.imdistanceunit))
            // A non-null item must carry a distance, because the !! throws when it is null.
            var distance = item.distance!!.toFloat()
            val unit = PreferenceStore.getInt("CURR_UNIT", 0)
            // CURR_UNIT 1 converts metres to miles. Example: 1200 becomes 0.7456 before being
            // rounded to two decimals; otherwise metres are rounded to a whole number.
            distance = if (unit == 1) {
                distance / 1000f * 0.6213712f
            } else distance
            tvName?.text = item.name
            // The miles branch appends the imperial label from the array. Any CURR_UNIT other than
            // 1 shows the distance with the "0" pattern followed by "m".
            tvKMSign?.text = if (unit == 1) CommonUtils.floatToString(ToolsHolder.roundFloat(distance, "0.00")) + units[1] else CommonUtils.floatToString(ToolsHolder.roundFloat(distance, "0")) + "m"
            if (item.isSelect) {
                tvSelector?.isSelected = true
            } else {
                tvSelector?.isSelected = false
            }
            // showSelector applies to every row; isSelect above sets only this row's selected
            // state.
            if (showSelector) {
                tvSelector?.visibility = View.VISIBLE
            } else {
                tvSelector?.visibility = View.GONE
            }
        }
    }
}
