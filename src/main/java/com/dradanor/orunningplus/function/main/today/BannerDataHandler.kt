/*
 * Keeps only the banners whose bannerPageName is home and whose expiration is later than now, and
 * pairs each with its bannerImages list. It then passes both lists to k, configures k and starts
 * it, and shows view b. If no banner qualifies, b is hidden instead.
 */
package com.dradanor.orunningplus.function.main.today

import android.view.View
import com.google.android.gms.internal.measurement.d6_2
import com.dradanor.db.model.BannerModel
import com.dradanor.db.model.ListBannerModel
import com.dradanor.orunningplus.R
import app.log.AppHelper
import kotlin.Function1
import kotlin.jvm.internal.Lambda

class BannerDataHandler(val fragment: TodayFragment) : Lambda<Unit>(1), Function1<BannerModel, Unit> {
    override fun invoke(bannerModel: BannerModel) {
        val bannerLst = d6_2.D(*arrayOfNulls<ListBannerModel>(0))
        // Index-aligned with bannerLst: each kept banner adds exactly one entry, so position i in
        // both lists refers to the same banner.
        val mutableListOf = ArrayList<Any?>()
        // Expiration is compared with epoch seconds, and the test is strictly greater, so a banner
        // whose expiration equals nowSecond is already excluded.
        val nowSecond = System.currentTimeMillis() / 1000

        for (banner in bannerModel.bannerList) {

            if (banner.bannerPageName == "home" && banner.expiration > nowSecond) {
                bannerLst.add(banner)
                val list = banner.bannerImages
                mutableListOf.add(list)
            }
        }
        try {

            // The background colour and size come from the first banner only.
            if (bannerLst.size > 0) {
                AppHelper.logDebug("home数据返回" + bannerLst)
                fragment.mBind.b.visibility = View.VISIBLE
                fragment.mBind.k.setDataOrigin<ListBannerModel>(bannerLst, mutableListOf).setIndicatorLayoutParam(fragment.mBind.e, R.drawable.indicator_select, 6, 6, 10).setViewPagerScroller(1000).setItemPadding(15).setRoundRadius(20).
                setBannerBackColor(bannerLst[0]!!.backColor, "" + bannerLst[0]!!.bannerId).
                setBannerSize(bannerLst[0]!!.backWidth, bannerLst[0]!!.backHeight).
                setOnItemClickListener(GenderClickListener(bannerLst, fragment, mutableListOf)).start()
            } else {
                fragment.mBind.b.visibility = View.GONE
            }
        } catch (e: Exception) {
        }


    }

}
