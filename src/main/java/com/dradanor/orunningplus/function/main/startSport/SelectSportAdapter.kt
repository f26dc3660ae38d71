/*
 * Renders sport-type tabs from SportTypeBean items. A selected item shows its indicator line and
 * the themed selected-tab text color. An unselected item hides the line and takes its text color
 * from the stored theme. When one package-name check matches, it uses fixed toolbar color
 * resources instead, chosen by the IS_NIGHT flag. The label string is chosen from the bean's type.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.view.View
import com.bumptech.glide.d
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.gms.internal.measurement.r4_2
import com.valbelia.command.CommonUtils
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.R.color as ColorIds
import com.dradanor.orunningplus.ContextProvider
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.bean.SportTypeBean
import com.dradanor.orunningplus.manager.ThemeColorProvider
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.view.them.ThemeTextView
import io.realm.kotlin.internal.b2_2
import com.dradanor.orunningplus.R.string as StringRes
import theme.ThemeColorHelper

class SelectSportAdapter(layoutResId: Int, data: ArrayList<SportTypeBean>) : BaseQuickAdapter<SportTypeBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: SportTypeBean) {
        val bean = item
        val view: View = helper.b(ViewIds.view_line)
        val tvSelect: ThemeTextView = helper.b(ViewIds.tv_select_type) as ThemeTextView

        // Visibility and color are set in both branches because holders are recycled and would
        // otherwise keep the state of an earlier item.
        if (bean.isSelect) {
            view.visibility = View.VISIBLE
            val textColor = ColorIds.toolbarTabSelected
            ThemeColorHelper.setTextColorRes(OSportApplication.context, textColor, tvSelect)

        } else {
            view.visibility = View.GONE
            val id = PreferenceStore.getInt("THEME", 2)
            // If the lookup yields null or has no globalTextColor, this unselected item keeps
            // whatever text color its view already had.
            val dataColorModel = (d.s as b2_2).o(ThemeColorProvider(id)) as DataColorModel?
            dataColorModel?.globalTextColor?.let {

                // When CommonUtils.isSameValue matches r4_2.c_3 against the given package string,
                // the color comes from resources: toolbarBg if IS_NIGHT is true, otherwise
                // toolbarTextTitle.
                if (CommonUtils.isSameValue(OSportApplication.context, r4_2.c_3, "com.dradanor.avonsmart")) {
                    var   colorRes =  ColorIds.toolbarTextTitle
                    if (PreferenceStore.getBoolean("IS_NIGHT", false)) {
                        colorRes = ColorIds.toolbarBg
                    }
                    tvSelect.setTextColor(ContextProvider.getContext().resources.getColor(colorRes));
                } else {
                    tvSelect.setTextColor(ColorUtils.d(dataColorModel.globalTextColor))
                }

            }

        }
        // Only types 100, 1, 2, 4, 5 and 6 get a label. Any other type leaves the text the
        // recycled view already showed.
        when (bean.type) {
            100 -> helper.f(ViewIds.tv_select_type, StringRes.activity_plan)
            1 -> helper.f(ViewIds.tv_select_type, StringRes.sport_type_walk)
            2 -> helper.f(ViewIds.tv_select_type, StringRes.sport_type_run)
            4 -> helper.f(ViewIds.tv_select_type, StringRes.sport_type_hiking)
            5 -> helper.f(ViewIds.tv_select_type, StringRes.sport_type_cross_run)
            6 -> helper.f(ViewIds.tv_select_type, StringRes.sport_type_cycing)
        }
    }

}
