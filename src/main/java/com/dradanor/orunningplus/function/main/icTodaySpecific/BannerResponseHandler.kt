/*
 * Keeps only the banner entries for the "home" page that have not expired and loads them into the
 * fragment's superBanner carousel. The first kept entry supplies the background color, color
 * direction and size for the whole carousel. The banner layout ends up visible only when at least
 * one entry passes the filter.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific

import android.view.View
import com.google.android.gms.internal.measurement.d6_2
import com.dradanor.db.model.BannerImageModel
import com.dradanor.db.model.BannerModel
import com.dradanor.db.model.ListBannerModel
import com.dradanor.orunningplus.R.drawable as RawResources

class BannerResponseHandler(private val fragment: IcTodaySpecificFragment) :
    Function1<BannerModel, Unit> {
    override fun invoke(json: BannerModel) {
        val shouAbleList = d6_2.D(*arrayOf<ListBannerModel>())
        val shouAbleUrls = ArrayList<List<BannerImageModel>>()
        // Epoch seconds, so expiration must also be in seconds; e.g. 5_500 ms gives 5, and an
        // entry expiring at 5 is dropped because the test is strictly greater.
        var bannerTime = System.currentTimeMillis() / 1000
        json.bannerList.forEach { item ->
            if (item.bannerPageName == "home" && item.expiration > bannerTime) {
                shouAbleList.add(item)
                // Both lists grow in the same step, so index n of the image list always belongs to
                // banner n.
                shouAbleUrls.add(item.bannerImages)
            } else {
                // Any skipped entry hides the layout, but the VISIBLE call below shows it again
                // whenever at least one entry was kept.
                fragment.getMBind().bannerLayout.setVisibility(View.GONE)
            }
        }
        //banner
        try {
            if (shouAbleList.size > 0) {
                fragment.getMBind().bannerLayout.setVisibility(View.VISIBLE)

                fragment.getMBind().superBanner.setDataOrigin(shouAbleList, shouAbleUrls)
                    .setIndicatorLayoutParam(
                        fragment.getMBind().indicatorLayout,
                        RawResources.indicator_select,
                        6,
                        6,
                        10
                    )
                    .setViewPagerScroller(1000)
                    .setItemPadding(15)
                    .setRoundRadius(20)
                    .setBannerBackColor(
                        shouAbleList[0]!!.backColor,
                        "" + shouAbleList[0]!!.backColorDirection
                    )
                    .setBannerSize(shouAbleList[0]!!.backWidth, shouAbleList[0]!!.backHeight)
                    .setOnItemClickListener(
                        GenderClickListener(
                            shouAbleList,
                            fragment, shouAbleUrls
                        )
                    )
                    .start()
            }
        } catch (e: Exception) {
        }
    }
}
