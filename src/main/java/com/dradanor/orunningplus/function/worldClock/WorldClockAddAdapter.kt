/*
 * Binds the rows for picking a time zone to add. Each row shows the trimmed zone name, gmt text,
 * localized name and abbreviation, and one of two images marking whether isPitchOn is set. The
 * image and background containers are passed to holder.a on every bind. As in WorldClockAdapter,
 * each bind reads the current theme through ThemeColorProvider and applies its global text colour
 * to all four texts.
 */
package com.dradanor.orunningplus.function.worldClock

import android.util.Log
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.d.db
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.WorldClockModel
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.manager.ThemeColorProvider
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.view.them.ThemeTextView
import java.util.ArrayList
import kotlin.text.trim

class WorldClockAddAdapter(layoutId: Int, data: ArrayList<WorldClockModel>?) :
    BaseQuickAdapter<WorldClockModel, BaseViewHolder>(layoutId, data) {
    var themeColor: DataColorModel? = null
    override fun convert(holder: BaseViewHolder?, item: WorldClockModel?) {
        // timeTV shows the zone name, not a time.
        val timeTV: ThemeTextView = holder?.getView<View>(R.id.tv_world_clock_time_add) as ThemeTextView
        val gmtTV: ThemeTextView = holder.getView<View>(R.id.tv_world_clock_gmt_add) as ThemeTextView
        val nameTV: ThemeTextView = holder.getView<View>(R.id.tv_world_clock_name_add) as ThemeTextView
        val abbreviationCT: ThemeTextView = holder.getView<View>(R.id.tv_world_clock_abbreviation) as ThemeTextView
        val no_select: ImageView = holder.getView<View>(R.id.iv_noselect) as ImageView
        val selelect: ImageView = holder.getView<View>(R.id.iv_unit_select) as ImageView
        holder.a(R.id.rl_world_clock_add_img)
        holder.a(R.id.rl_world_clock_add_bgk)
        // A null item leaves the texts and images as they were.
        if (item != null) {
            timeTV.text = item.name?.let { it.trim() }
            gmtTV.text = item.gmt
            nameTV.text = item.localizedName
            abbreviationCT.text = item.abbreviation
            Log.d("TAG", "onCreate====:" + item + "+" + item.isPitchOn)
            selelect.visibility = View.GONE
            no_select.visibility = View.VISIBLE
            // Only a value equal to true shows the selected image; any other value shows the
            // unselected one.
            if (item.isPitchOn==true){
                selelect.visibility = View.VISIBLE
                no_select.visibility = View.GONE
            }else {
                no_select.visibility = View.VISIBLE
                selelect.visibility = View.GONE
            }
        }
        themeColor = db.writeBlocking(ThemeColorProvider(PreferenceStore.getInt("THEME", 2)))
        if (themeColor?.globalTextColor!=null){
            // The colour goes straight to ColorUtils.parseColor with no empty-string fallback,
            // unlike in WorldClockAdapter.
            holder.h(R.id.tv_world_clock_time_add, ColorUtils.parseColor(themeColor?.globalTextColor))
            holder.h(R.id.tv_world_clock_gmt_add, ColorUtils.parseColor(themeColor?.globalTextColor))
            holder.h(R.id.tv_world_clock_name_add, ColorUtils.parseColor(themeColor?.globalTextColor))
            holder.h(R.id.tv_world_clock_abbreviation,ColorUtils.parseColor(themeColor?.globalTextColor))
        }
    }
}
