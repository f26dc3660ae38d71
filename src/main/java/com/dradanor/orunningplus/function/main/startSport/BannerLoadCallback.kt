/*
 * Takes the loaded banner data and keeps only unexpired banners for the gpssport page. It feeds
 * them to the fragment's carousel, or hides the card when none remain. Banners and their image
 * lists are collected in parallel, so each index refers to the same banner in both lists; the
 * click listener receives both lists too.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.view.View

import com.dradanor.db.model.BannerImageModel
import com.dradanor.db.model.BannerModel
import com.dradanor.db.model.ListBannerModel
import com.dradanor.orunningplus.R

class BannerLoadCallback(private val fragment: StartSportFragment) : Function1<BannerModel, Unit> {
    override fun invoke(json: BannerModel) {
        val bannerList = mutableListOf<ListBannerModel>()

        val imagesList: MutableList<List<BannerImageModel>> = mutableListOf()

        // Divides by 1000 to get seconds for comparison with expiration. For 1700000000500 ms this
        // gives 1700000000, so a banner expiring at 1700000001 is kept and one at 1700000000 is
        // dropped.
        val currentTimeMillis = System.currentTimeMillis() / 1000
        json.bannerList.forEach {
            if (it.bannerPageName == "gpssport"
                && it.expiration > currentTimeMillis

            ) {
                bannerList.add(it)
                imagesList.add(it.bannerImages)
            }
        }

        try {
            // Only the first kept banner supplies the background color, direction and size. Any
            // exception thrown during setup is caught and discarded, so the card keeps whatever
            // visibility was set before the throw.
            if (bannerList.size > 0) {
                fragment.getMBind().sportBannerCard.visibility = View.VISIBLE
                //轮播
                fragment.getMBind().banner
                    .setDataOrigin(bannerList, imagesList)
                    .setIndicatorLayoutParam(
                        fragment.getMBind().indicatorLayout,
                        R.mipmap.indicator_select,
                        6,
                        6,
                        10
                    )
                    .setViewPagerScroller(1000)
                    .setItemPadding(15)
                    .setRoundRadius(20)
                    .setBannerBackColor(
                        bannerList[0].backColor,
                        "${bannerList[0].backColorDirection}"
                    )
                    .setBannerSize(bannerList[0].backWidth, bannerList[0].backHeight)
                    .setOnItemClickListener(
                        SportBannerClickListener(
                            bannerList,
                            fragment,
                            imagesList,
                        )
                    )
                    .start()
            } else {
                //如果没有图片就隐藏
                fragment.getMBind().sportBannerCard.visibility = View.GONE
            }
        } catch (e: Exception) {

        }
    }
}
