/*
 * Binds each blood pressure reading to a list row that shows its clock time and a
 * systolic/diastolic pair, such as 120/80. The theme color model is fetched again for every bound
 * row and kept in colorModel. Both row texts take its gray text color.
 */
package com.dradanor.orunningplus.function.details.bpDeatails

import android.graphics.Color
import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.db.model.BPModel
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.manager.ThemeColorProvider
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import io.realm.kotlin.internal.b2_2
import java.util.ArrayList
import java.util.Date

open class BPDetailsAdapter(res: Int, bpList: ArrayList<BPModel>?): BaseQuickAdapter<BPModel, BaseViewHolder>(res, bpList) {
    var colorModel: DataColorModel? = null

    override fun convert(helper: BaseViewHolder, item: BPModel) {
        // item.time is in seconds; multiplying by 1000 gives the milliseconds Date expects, so
        // 1700000000 becomes 1700000000000.
        helper.setText(ViewIds.tv_bp_time, DateUtils.formatHourMinute(Date(item.time * 1000)))
        helper.setText(ViewIds.tv_bp_data, "${item.systolicBp}/${item.diastolicBp}")
        colorModel = (com.bumptech.glide.d.s as b2_2).o(ThemeColorProvider(PreferenceStore.getInt("THEME", 2))) as DataColorModel?
        if (colorModel?.globalTextColor != null){
            val timeColor = colorModel?.grayTextColor
            // A blank or missing gray color falls back to white; rows keep their layout colors
            // when the model has no global text color.
            helper.setTextColor(ViewIds.tv_bp_time, if (timeColor != "" && !TextUtils.isEmpty(timeColor)) Color.parseColor(timeColor) else Color.WHITE)
            val dataColor = colorModel?.grayTextColor
            helper.setTextColor(ViewIds.tv_bp_data, if (dataColor != "" && !TextUtils.isEmpty(dataColor)) Color.parseColor(dataColor) else Color.WHITE)
        }
    }

}
