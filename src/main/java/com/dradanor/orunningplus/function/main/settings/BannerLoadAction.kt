/*
 * Filters a received BannerModel down to settings-page banners and shows the SuperBanner card when
 * any remain; otherwise the card is hidden. Each kept banner and its image list are added
 * together, so index i of models matches index i of datas, and SettingsBannerClickListener
 * receives both lists. Back colour, direction and size come from the first kept banner only.
 */
package com.dradanor.orunningplus.function.main.settings

import android.view.View
import com.google.android.gms.internal.measurement.d6_2
import com.dradanor.db.model.BannerImageModel
import com.dradanor.db.model.BannerModel
import com.dradanor.db.model.ListBannerModel
import com.dradanor.orunningplus.R.drawable as RawResources
import com.dradanor.orunningplus.view.superbanner.SuperBanner

class BannerLoadAction(private val fragment: SettingsFragment) : (BannerModel) -> Unit {
    override fun invoke(info: BannerModel) {
        val models = d6_2.D(*arrayOf<ListBannerModel>())
        val datas: MutableList<List<BannerImageModel>> = ArrayList()
        val dateMillis = System.currentTimeMillis()
        // expiration is compared in seconds, so the millisecond clock is divided by 1000 (integer
        // division); for example 5432 ms becomes 5 s.
        val currentTime: Long = dateMillis / 1000
        info.bannerList.forEach {
            // Only unexpired banners of the settings page are shown
            if (it.bannerPageName == "setting" && it.expiration > currentTime) {
                models.add(it)
                datas.add(it.bannerImages)
            }
        }
        try {
            if (models.size > 0) {
                fragment.mBind.cardViewOne.setVisibility(
                    View.VISIBLE)
                val superBanner: SuperBanner =
                    (fragment.mBind.superBanner
                        .setDataOrigin(models, datas)
                        .setIndicatorLayoutParam(
                            fragment.mBind.linearLayoutOne,
                            RawResources.indicator_select,
                            6,
                            6,
                            10)).setViewPagerScroller(1000).setItemPadding(15).setRoundRadius(20)
                // The size check above guarantees that models[0] exists, and its direction is
                // turned into text by string concatenation.
                val backColor = models[0]!!.backColor
                superBanner.setBannerBackColor(backColor, "" + models[0]!!.backColorDirection)
                    .setBannerSize(models[0]!!.backWidth, models[0]!!.backHeight)
                    .setOnItemClickListener(SettingsBannerClickListener(models, fragment, datas))
                    .start()
            } else {
                fragment.mBind.cardViewOne
                    .setVisibility(View.GONE)
            }
        } catch (e: Exception) {
        }
    }
}
