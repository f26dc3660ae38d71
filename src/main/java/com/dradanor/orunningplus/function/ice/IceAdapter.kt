/*
 * Binds one IceModel per list row: convert reads the saved theme index, resolves its colour model,
 * tints the name and phone text views and sets their text from the item. The theme is resolved
 * again for every row that is bound.
 */
package com.dradanor.orunningplus.function.ice

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.d.db
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.IceModel
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.manager.ThemeColorProvider
import com.dradanor.orunningplus.utils.PreferenceStore
import io.realm.kotlin.internal.b2_2

class IceAdapter(
    layoutResId: Int,
    data: MutableList<IceModel>?
) :
    BaseQuickAdapter<IceModel, BaseViewHolder?>(layoutResId, data) {


    override fun convert(holder: BaseViewHolder?, item: IceModel?) {
        // The "THEME" preference defaults to 2, and the result of o is cast to DataColorModel, so
        // a result of another type throws ClassCastException.
        val themeIndex = PreferenceStore.getInt("THEME", 2)
        val themeColor = (db as b2_2).o(ThemeColorProvider(themeIndex)) as DataColorModel

        //获取组件
        val tv_ice_name = if (holder!= null) holder.getView<View>(ViewIds.tv_ice_name) as TextView else null
        val tv_ice_phone = if (holder!= null) holder.getView<View>(ViewIds.tv_ice_phone) as TextView else null
        val iv_ice = if (holder!= null) holder.getView<View>(ViewIds.iv_ice) as ImageView else null


        // A null holder leaves the three views null and these safe calls skip; a blank or null
        // grayTextColor falls back to white, while a malformed one makes Color.parseColor throw.
        tv_ice_name?.setTextColor(if (themeColor.grayTextColor != "" && !TextUtils.isEmpty(themeColor.grayTextColor)) Color.parseColor(
            themeColor.grayTextColor) else Color.WHITE)
        tv_ice_phone?.setTextColor(if (themeColor.grayTextColor != "" && !TextUtils.isEmpty(themeColor.grayTextColor)) Color.parseColor(
            themeColor.grayTextColor) else Color.WHITE)


        tv_ice_name?.text = item?.name
        tv_ice_phone?.text = item?.phone
    }
}
