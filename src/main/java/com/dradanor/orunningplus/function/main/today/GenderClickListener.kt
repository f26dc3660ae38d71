/*
 * Turns a banner tap into a URL and starts WebViewActivity with it under DownloadDirs.EXTRA_URL.
 * An imageIndex of -1 reads bannerPushUrl from banners; otherwise imageBanners[index] is read as a
 * list of BannerImageModel and imagePushUrl is taken.
 */
package com.dradanor.orunningplus.function.main.today

import android.content.Intent
import com.dradanor.db.model.BannerImageModel
import com.dradanor.db.model.ListBannerModel
import com.dradanor.orunningplus.AppGlobals
import com.dradanor.orunningplus.function.web.WebViewActivity
import com.dradanor.orunningplus.view.superbanner.SuperBanner
import constants.DownloadDirs

/**
 * Opens a banner link in WebViewActivity. index is the banner; imageIndex is -1 for the banner
 * itself, otherwise an image of that banner. The two lists are index-aligned.
 */
class GenderClickListener(
    private val banners: List<ListBannerModel?>,
    private val fragment: TodayFragment,
    private val imageBanners: List<*>
) : SuperBanner.OnItemClickListener {
    override fun onItemClick(index: Int, imageIndex: Int) {
        // If banners is too short for index, a -1 tap falls through and returns at the next check.
        if (imageIndex == -1 && banners.size > index) {
            val url = banners[index]?.bannerPushUrl
            // Null or empty URLs open nothing.
            if (!url.isNullOrEmpty()) {
                open(url)
            }
            return
        }
        // Indexes below -1 and banners with no image list stop here; index 2 with imageIndex 1
        // reads imageBanners[2][1].
        if (imageIndex <= -1 || imageBanners.size <= index) {
            return
        }
        val images = imageBanners[index] as List<*>
        if (images.size > imageIndex) {
            val url = (images[imageIndex] as BannerImageModel).imagePushUrl
            if (!url.isNullOrEmpty()) {
                open(url)
            }
        }
    }

    private fun open(url: String) {
        val intent = Intent(AppGlobals.getAppContext(), WebViewActivity::class.java)
        intent.putExtra(DownloadDirs.EXTRA_URL, url)
        fragment.startActivity(intent)
    }
}
