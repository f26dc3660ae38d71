/*
 * Lists backlight durations as "<n>s" rows and marks only the row whose value first appears at
 * selectedPosition. The theme is read once, when the adapter is created, from the stored "THEME"
 * preference (default 2). It tints each row title when it has a global text colour.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting

import android.graphics.Color
import android.text.TextUtils
import com.bumptech.glide.db
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.manager.ThemeColorProvider
import com.dradanor.orunningplus.utils.PreferenceStore
import io.realm.kotlin.internal.b2_2

class DurationAdapter(layoutResId: Int, data: List<Int>?) :
    BaseQuickAdapter<Int, BaseViewHolder>(layoutResId, data){
    /**
     * An index into the data that the activity sets and then refreshes.
     */
    var selectedPosition = 0
    //主题色还原
    var themeColor: DataColorModel? = (db as b2_2).o(ThemeColorProvider(PreferenceStore.getInt("THEME", 2))) as DataColorModel?


    override fun convert(helper: BaseViewHolder?,item: Int?) {
        // A null item shows as "0s".
        helper?.setText(ViewIds.tv_title,(item ?: 0).toString()+"s")
        if (themeColor?.globalTextColor != null) {
            helper?.setTextColor(ViewIds.tv_title,if (themeColor?.globalTextColor==""||TextUtils.isEmpty(themeColor?.globalTextColor)){
                Color.WHITE
            } else{
                Color.parseColor(themeColor?.globalTextColor)
            }
            )
        }
        item?.also{
            val isSelect : Boolean
            // indexOf finds the first equal value, so data [5,10,5] with selectedPosition 2 marks
            // no row.
            isSelect = if (getData().indexOf(it) == selectedPosition) {
                true
            } else {
                false
            }
            if (isSelect) {
                helper?.setVisible(ViewIds.iv_select_1, true)
            } else {
                helper?.setVisible(ViewIds.iv_select_1, false)
            }
        }
    }
}
