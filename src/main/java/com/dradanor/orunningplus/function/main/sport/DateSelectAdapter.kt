/*
 * Binds each SportMonthBean as a month label. The month number from the item's date picks a short
 * month name. A selected item shows its underline and green text, while other items hide the line
 * and take the theme's gray text colour.
 */
package com.dradanor.orunningplus.function.main.sport

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.R.color as ColorIds
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.bean.SportMonthBean
import com.dradanor.orunningplus.manager.ThemeColorProvider
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.view.them.ThemeTextView
import io.realm.kotlin.internal.b2_2
import com.dradanor.orunningplus.R.string as StringRes

class DateSelectAdapter(
    layoutResId: Int,
    data: List<SportMonthBean>
) : BaseQuickAdapter<SportMonthBean, BaseViewHolder>(layoutResId, data) {
    /**
     * 主题颜色的模型
     */
    var themeColorModel: DataColorModel? = null
    /**
     * The theme model is reloaded on every bind from preference "THEME", with 2 as the default id,
     * so a theme change shows on the next bind.
     */
    public override fun convert(helper: BaseViewHolder?, item: SportMonthBean) {
        val id = PreferenceStore.getInt("THEME", 2)
        themeColorModel =
            (com.bumptech.glide.d.s as b2_2).o(ThemeColorProvider(id)) as DataColorModel?
        if (helper != null) {
            // Holders are marked non-recyclable, so a holder bound to one month is not reused for
            // another.
            helper.setIsRecyclable(false)
        }
        val month = DateUtils.getMonth(item.date)
        val months = arrayOf(
            ResourceUtils.getString(StringRes.shortjanuary),
            ResourceUtils.getString(StringRes.shortfebruary),
            ResourceUtils.getString(StringRes.shortmarch),
            ResourceUtils.getString(StringRes.shortapril),
            ResourceUtils.getString(StringRes.longmay),
            ResourceUtils.getString(StringRes.shortjune),
            ResourceUtils.getString(StringRes.shortjuly),
            ResourceUtils.getString(StringRes.shortaugust),
            ResourceUtils.getString(StringRes.shortseptember),
            ResourceUtils.getString(StringRes.shortoctober),
            ResourceUtils.getString(StringRes.shortnovember),
            ResourceUtils.getString(StringRes.shortdecember)
        )
        // The month must be 1 to 12 to index the twelve names; a month value of 3 reads index 2,
        // the shortmarch string.
        val date = months[month - 1]
        if (helper != null) {
            helper.setText(ViewIds.tv_select_date, date)
        }
        val view_line = helper?.getView<View>(ViewIds.view_line)
        val tv_select_date = helper?.getView<View>(ViewIds.tv_select_date) as ThemeTextView?
        if (item.isSelect) {
            view_line?.visibility = View.VISIBLE
            if (tv_select_date != null) {
                tv_select_date.setTextColor(ResourceUtils.getColor(ColorIds.icon_green_color))
            }
        } else {
            view_line?.visibility = View.GONE
            // Unselected text is recoloured only when the theme has a global text colour;
            // otherwise the view keeps its current colour.
            if (themeColorModel?.getGlobalTextColor() != null) {
                val grayTextColor = themeColorModel?.grayTextColor
                // A non-empty grayTextColor is parsed with Color.parseColor, which throws on a
                // malformed string. A null or empty value falls back to the white colour resource.
                tv_select_date?.setTextColor(if (grayTextColor != null && "" != grayTextColor && !TextUtils.isEmpty(
                        grayTextColor
                    )
                ) Color.parseColor(grayTextColor) else ResourceUtils.getColor(R.color.white))
            }
        }
    }
}
