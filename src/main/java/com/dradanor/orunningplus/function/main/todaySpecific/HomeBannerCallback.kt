/*
 * Receives a BannerModel and shows the home banner carousel from it. Only entries whose page name
 * is "home" and whose expiration is still in the future are kept, and their image lists are
 * collected in the same order. If any entry survives, superBanner is configured and started from
 * them; if none do, cardView6 is hidden. The first surviving entry alone supplies the background
 * color, color direction and size for the whole banner.
 */
package com.dradanor.orunningplus.function.main.todaySpecific

import android.view.View
import com.google.android.gms.internal.measurement.d6_2
import com.dradanor.db.model.BannerImageModel
import com.dradanor.db.model.BannerModel
import com.dradanor.db.model.ListBannerModel
import com.dradanor.orunningplus.R.drawable as RawResources
import app.log.AppHelper

class HomeBannerCallback(private val fragment: TodaySpecificFragment) :
    (BannerModel) -> Unit {

    override fun invoke(bannerModel: BannerModel) {
        val listBannerModel = d6_2.D(*arrayOf<ListBannerModel>())
        val imUrlList = ArrayList<List<BannerImageModel>>()
        // Seconds since the epoch, so expiration is compared in seconds; an entry expiring at
        // exactly this second is dropped because the test is strictly greater.
        val currentTs = System.currentTimeMillis() / 1000

        bannerModel.bannerList
            .filter { it.bannerPageName == "home" && it.expiration > currentTs }
            .forEach { listBannerModel.add(it)
                imUrlList.add(it.bannerImages) }
        try {
            if (listBannerModel.size > 0) {
                AppHelper.logDebug("home数据返回$listBannerModel")
                fragment.mBind.cardView6.visibility = View.VISIBLE
                fragment.mBind.superBanner
                    .setDataOrigin(listBannerModel, imUrlList)
                    .setIndicatorLayoutParam(
                        fragment.mBind.linearLayout1,
                        RawResources.indicator_select,
                        6, 6, 10
                    )
                    .setViewPagerScroller(1000)
                    .setItemPadding(15)
                    .setRoundRadius(20).setBannerBackColor(listBannerModel[0]!!.backColors,"" + listBannerModel[0]!!.backColorDirection)
                    .setBannerSize(
                        listBannerModel[0]!!.backWidth,
                        listBannerModel[0]!!.backHeight
                    )
                    .setOnItemClickListener(
                        BannerClickListener(
                            listBannerModel,
                            fragment, imUrlList
                        )
                    )
                    .start()
            }else{
                fragment.mBind.cardView6.visibility = View.GONE
            }
        }catch (e:Exception){

        }
    }
}
