/*
 * Binds city entries, stored as maps, to a single text row by reading the "name" key. It then
 * colors the text from the theme's globalTextColor, with white as the fallback. The theme model is
 * looked up again with the THEME preference on every bind.
 */
package com.dradanor.orunningplus.function.trajectory

import android.graphics.Color
import android.text.TextUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.manager.ThemeColorProvider
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.view.them.ThemeTextView
import io.realm.kotlin.internal.b2_2

import java.util.ArrayList
import java.util.HashMap

class SelectMapCityAdapter(layoutResId: Int, data: ArrayList<HashMap<String, Any?>>?) : BaseQuickAdapter<HashMap<String, Any?>, BaseViewHolder>(layoutResId, data) {
    var colorModel: DataColorModel? = null

    override fun convert(helper: BaseViewHolder, item: HashMap<String, Any?>?) {
        val tv_poi_field_id = helper.getView<ThemeTextView>(ViewIds.poi_field_id)
        // A null item leaves the text as it was. Otherwise "name" must hold a String, because the
        // cast throws when the key is missing or holds another type.
        item?.let {
            tv_poi_field_id.text = it["name"] as String
        }
        val db = com.bumptech.glide.d.s
        colorModel = (db as b2_2).o(ThemeColorProvider(PreferenceStore.getInt("THEME", 2))) as DataColorModel?
        //文字颜色
        if (colorModel?.globalTextColor != null) {
            // Runs only when globalTextColor is non-null; an empty value gives white text.
            helper.setTextColor(ViewIds.poi_field_id, if (colorModel?.globalTextColor != "" && !TextUtils.isEmpty(colorModel?.globalTextColor)) Color.parseColor(colorModel?.globalTextColor) else Color.WHITE)
        }
    }
}
