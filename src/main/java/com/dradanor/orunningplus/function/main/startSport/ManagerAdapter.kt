/*
 * Binds one sport-type integer per grid cell on the sport management screen. The sign of the value
 * picks the cell's delete or add drawable, and its absolute value picks the icon drawable and
 * label string for one of sixteen sport types. The same adapter serves the selected list, whose
 * items are positive, and the unselected list, whose items are negative, so a single mapping table
 * covers both. After binding, it reads the stored theme id and looks up a nullable theme color
 * model.
 */
package com.dradanor.orunningplus.function.main.startSport

import com.bumptech.glide.d
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.R.drawable as DrawableIds
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.manager.ThemeColorProvider
import com.dradanor.orunningplus.utils.PreferenceStore
import io.realm.kotlin.internal.b2_2
import app.log.AppHelper
import com.dradanor.orunningplus.R.string as StringRes

class ManagerAdapter(layoutResId: Int, data: MutableList<Int>) : BaseQuickAdapter<Int, BaseViewHolder>(layoutResId, data) {
    /**
     * BaseQuickAdapter calls this once for each bound position. The item carries two facts: its
     * sign tells which list it belongs to, and its magnitude tells which sport it is.
     */
    override fun convert(helper: BaseViewHolder, item: Int) {
        val bluetoothType = item

        // Positive types are selected sports, negative types can still be added
        if (bluetoothType > 0) {
            // For example, item 6 (cycling in the selected grid) gets the delete drawable, and
            // item -6 in the unselected grid gets the add drawable. Zero is not positive, so it
            // falls to the add branch.
            helper.e(ViewIds.iv_del, DrawableIds.management_delete)
        } else {
            helper.e(ViewIds.iv_del, DrawableIds.management_add)
        }


        // abs folds -6 and 6 onto the same case, so both lists share one icon and label table. A
        // value of 0 or above 16 matches no case and only writes a debug log, so a recycled holder
        // keeps the icon and label it showed before.
        when (Math.abs(bluetoothType)) {
            1 -> {
                helper.e(ViewIds.iv_sport_icon, DrawableIds.management_walking)
                helper.f(ViewIds.tv_sport_type, StringRes.sport_type_walk)
            }
            2 -> {
                helper.e(ViewIds.iv_sport_icon, DrawableIds.management_running)
                helper.f(ViewIds.tv_sport_type, StringRes.sport_type_run)
            }
            3 -> {
                helper.e(ViewIds.iv_sport_icon, DrawableIds.management_runindoor)
                helper.f(ViewIds.tv_sport_type, StringRes.sport_type_runindoor)
            }
            4 -> {
                helper.e(ViewIds.iv_sport_icon, DrawableIds.management_hiking)
                helper.f(ViewIds.tv_sport_type, StringRes.sport_type_hiking)
            }
            5 -> {
                // Type 5 reuses the running icon and differs from type 2 only in its label string.
                helper.e(ViewIds.iv_sport_icon, DrawableIds.management_running)
                helper.f(ViewIds.tv_sport_type, StringRes.sport_type_cross_run)
            }
            6 -> {
                helper.e(ViewIds.iv_sport_icon, DrawableIds.management_cycling)
                helper.f(ViewIds.tv_sport_type, StringRes.sport_type_cycing)
            }
            7 -> {
                helper.e(ViewIds.iv_sport_icon, DrawableIds.management_swimming)
                helper.f(ViewIds.tv_sport_type, StringRes.sport_type_swim)
            }
            8 -> {
                helper.e(ViewIds.iv_sport_icon, DrawableIds.management_badminton)
                helper.f(ViewIds.tv_sport_type, StringRes.sport_type_badminton)
            }
            9 -> {
                helper.e(ViewIds.iv_sport_icon, DrawableIds.management_baseball)
                helper.f(ViewIds.tv_sport_type, StringRes.sport_type_baseball)
            }
            10 -> {
                helper.e(ViewIds.iv_sport_icon, DrawableIds.management_basketball)
                helper.f(ViewIds.tv_sport_type, StringRes.sport_type_basketball)
            }
            11 -> {
                helper.e(ViewIds.iv_sport_icon, DrawableIds.management_football)
                helper.f(ViewIds.tv_sport_type, StringRes.sport_type_football)
            }
            12 -> {
                helper.e(ViewIds.iv_sport_icon, DrawableIds.management_skipping)
                helper.f(ViewIds.tv_sport_type, StringRes.sport_type_skipping)
            }
            13 -> {
                helper.e(ViewIds.iv_sport_icon, DrawableIds.management_tabletennis)
                helper.f(ViewIds.tv_sport_type, StringRes.sport_type_tabletennis)
            }
            14 -> {
                helper.e(ViewIds.iv_sport_icon, DrawableIds.management_volleyball)
                helper.f(ViewIds.tv_sport_type, StringRes.sport_type_volleyball)
            }
            15 -> {
                helper.e(ViewIds.iv_sport_icon, DrawableIds.management_yoga)
                helper.f(ViewIds.tv_sport_type, StringRes.sport_type_yoga)
            }
            16 -> {
                helper.e(ViewIds.iv_sport_icon, DrawableIds.management_tennis)
                helper.f(ViewIds.tv_sport_type, StringRes.sport_type_tennis)
            }

            else -> AppHelper.logDebug("未知运动")
        }


        // The theme id defaults to 2 when none is stored. The cast allows a null result, and the
        // safe calls below stop there when the lookup finds nothing.
        val id = PreferenceStore.getInt("THEME", 2)
        val dataColorModel = (d.s as b2_2).o(ThemeColorProvider(id)) as DataColorModel?
        dataColorModel?.globalTextColor?.let {

        }

    }

}
