/*
 * Turns a fetched banner model into the fragment's home banner carousel. It keeps only entries for
 * the page named "home" whose expiration lies in the future, adding each kept entry and its images
 * to two lists at the same index. It then shows and configures the banner view with those lists,
 * or hides the container when none are left.
 */
package com.dradanor.orunningplus.function.main.todayCircle

import android.view.View
import com.google.android.gms.internal.measurement.d6_2
import com.dradanor.db.model.BannerModel
import com.dradanor.db.model.ListBannerModel
import com.dradanor.orunningplus.R.drawable as RawResources
import io.realm.kotlin.internal.r3_2

internal class BannerLoadBlock(private val fragment: TodayCircleFragment) : (BannerModel) -> Unit {

    override fun invoke(json: BannerModel) {
        val realmList: r3_2<ListBannerModel?> = d6_2.D(*arrayOf<ListBannerModel>())
        val bannerImages: MutableList<Any?> = ArrayList<Any?>()
        // Seconds since the epoch, the unit expiration is compared in; the test is strict, so an
        // entry expiring in the current second is dropped.
        val currentTime = System.currentTimeMillis() / 1000
        json.bannerList.forEach { model1: ListBannerModel ->
            if (model1.bannerPageName == "home") {
                if (model1.expiration > currentTime) {
                    realmList.add(model1)
                    bannerImages.add(model1.bannerImages)
                }
            }
        }
        // Any exception raised while configuring or starting the banner is swallowed, and the
        // container keeps whatever visibility it last got.
        try {
            // Colour and size come from the first kept banner only.
            if (realmList.size > 0) {
                fragment.mBind.a.setVisibility(View.VISIBLE)
                fragment.mBind.B.setDataOrigin(realmList, bannerImages)
                    .setIndicatorLayoutParam(
                        fragment.mBind.d,
                        RawResources.indicator_select,
                        6,
                        6,
                        10
                    )
                    .setViewPagerScroller(1000)
                    .setItemPadding(15)
                    .setRoundRadius(20)
                    .setBannerBackColor(
                        realmList[0]!!.backColor,
                        realmList[0]!!.backColorDirection.toString() + ""
                    )
                    .setBannerSize(realmList[0]!!.backWidth, realmList[0]!!.backHeight)
                    .setOnItemClickListener(BannerItemClickListener(realmList, fragment, bannerImages))
                    .start()
            } else {
                fragment.mBind.a.setVisibility(View.GONE)
            }
        } catch (e: Exception) {
        }
    }
}
