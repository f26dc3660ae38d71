/*
 * RecyclerView adapter that puts each GpsAutomaticPlanningRecordBean's record name and detail name
 * into two ThemeTextViews. On every bind, it reads the theme number from PreferenceStore (default
 * 2) and gets a DataColorModel for it through ThemeColorProvider. Both texts are then tinted with
 * that model's globalTextColor.
 */
package com.dradanor.orunningplus.function.trajectory

import android.graphics.Color
import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningRecordBean
import com.dradanor.orunningplus.manager.ThemeColorProvider
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.view.them.ThemeTextView
import io.realm.kotlin.internal.b2_2

/**
 * 收藏地图列表
 */

class FavoriteMapCityAdapter(layoutResId: Int, data: MutableList<GpsAutomaticPlanningRecordBean?>) :
    BaseQuickAdapter<GpsAutomaticPlanningRecordBean, BaseViewHolder>(layoutResId, data) {

    /**
     * Replaced on every convert call, so it holds the colours looked up for the most recently
     * bound row.
     */
    private var themeColor: DataColorModel? = null

    override fun convert(helper: BaseViewHolder, item: GpsAutomaticPlanningRecordBean?) {
        val textName = helper.getView<ThemeTextView>(ViewIds.poi_field_name)
        val textDetail = helper.getView<ThemeTextView>(ViewIds.poi_field_detail)
        // A null item leaves the recycled row's previous text in place, though the colours below
        // are still applied.
        if (item != null) {
            textName.text = item.collectionRecordName
            textDetail.text = item.collectionRecordDetailName
        }
        val theme = PreferenceStore.getInt("THEME", 2)
        val _db = com.bumptech.glide.d.s
        themeColor = (_db as b2_2).o(ThemeColorProvider(theme)) as DataColorModel?

        if (themeColor?.globalTextColor != null) {
            // A blank colour string falls back to white; otherwise Color.parseColor is used, and
            // it throws on a string it cannot parse.
            helper.setTextColor(ViewIds.poi_field_name,if (themeColor?.globalTextColor == null || themeColor?.globalTextColor == "" || TextUtils.isEmpty(themeColor?.globalTextColor)) Color.WHITE else Color.parseColor(themeColor?.globalTextColor))
            helper.setTextColor(ViewIds.poi_field_detail,if (themeColor?.globalTextColor == null || themeColor?.globalTextColor == "" || TextUtils.isEmpty(themeColor?.globalTextColor)) Color.WHITE else Color.parseColor(themeColor?.globalTextColor))
        }
    }
}
