/*
 * Binds past search entries to a row showing historySearchName. On each bind it tints the text and
 * the location icon from the theme model for the THEME preference, which defaults to 2. Recoloring
 * happens only when the model has a globalTextColor.
 */
package com.dradanor.orunningplus.function.trajectory

import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningHistorySearchBean
import com.dradanor.orunningplus.manager.ThemeColorProvider
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.view.them.ThemeTextView
import io.realm.kotlin.internal.b2_2

class SearchMapCityAdapter(layoutResId: Int, data: ArrayList<GpsAutomaticPlanningHistorySearchBean>?) : BaseQuickAdapter<GpsAutomaticPlanningHistorySearchBean, BaseViewHolder>(layoutResId, data) {
    var colorModel: DataColorModel? = null
    override fun convert(helper: BaseViewHolder, item: GpsAutomaticPlanningHistorySearchBean) {
        val tv_poi_field_id = helper.getView<ThemeTextView>(ViewIds.tv_poi_field_id)
        var ivSetFlag = helper.getView<ImageView>(ViewIds.iv_my_location)
        tv_poi_field_id.text = item.historySearchName
        val db = com.bumptech.glide.d.s
        colorModel = (db as b2_2).o(ThemeColorProvider(PreferenceStore.getInt("THEME", 2))) as DataColorModel?
        //文字颜色
        if (colorModel?.globalTextColor != null) {
            // An empty globalTextColor falls back to white instead of being parsed.
            helper.setTextColor(ViewIds.tv_poi_field_id, if (colorModel?.globalTextColor != "" && !TextUtils.isEmpty(colorModel?.globalTextColor)) Color.parseColor(colorModel?.globalTextColor) else Color.WHITE)
            //辅助色
            if (colorModel?.navImageColor != "") {
                // The icon tint is skipped for the "white" theme and when navImageColor is an
                // empty string. A null navImageColor passes the outer check, and the tint then
                // falls back to white.
                if (colorModel?.themeName != "white") {
                    ivSetFlag.setColorFilter(if (colorModel?.navImageColor != "" && !TextUtils.isEmpty(colorModel?.navImageColor)) Color.parseColor(colorModel?.navImageColor) else Color.WHITE)
                }
            }
        }
    }
}
