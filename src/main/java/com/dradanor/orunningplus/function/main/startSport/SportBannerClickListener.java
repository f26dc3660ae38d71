/*
 * Opens WebViewActivity when a banner on the start-sport screen is tapped, using the same rules as
 * the settings screen's listener. An i2 of -1 selects page i from the banners list. An i2 of 0 or
 * more selects image i2 of page i from the nested imageBanners list. The push URL goes under
 * DownloadDirs.EXTRA_URL and is started from StartSportFragment.
 */
package com.dradanor.orunningplus.function.main.startSport;

import android.content.Intent;

import com.dradanor.db.model.BannerImageModel;
import com.dradanor.db.model.ListBannerModel;
import com.dradanor.orunningplus.AppGlobals;
import com.dradanor.orunningplus.function.web.WebViewActivity;
import com.dradanor.orunningplus.view.superbanner.SuperBanner;

import constants.DownloadDirs;


import java.util.List;

public final class SportBannerClickListener implements SuperBanner.OnItemClickListener {
    /**
     * ListBannerModel entries, one per banner page; a null entry gives no URL, so nothing opens.
     */
    public final List $banners;
    public final StartSportFragment $fragment;
    /**
     * Nested lists: entry i holds the BannerImageModel items of page i.
     */
    public final List $imageBanners;

    public SportBannerClickListener(List banners, StartSportFragment startSportFragment, List imageBanners) {
        this.$banners = banners;
        this.$fragment = startSportFragment;
        this.$imageBanners = imageBanners;
    }

    @Override // com.dradanor.orunningplus.view.superbanner.SuperBanner.OnItemClickListener
    public final void onItemClick(int i, int i2) {
        androidx.health.connect.client.records.b.v("home数据返回==", i, " ++", i2);
        // For example, a tap reported as i = 0 and i2 = -1 needs a non-empty banners list and a
        // push URL that is non-null and passes the nn.b.d test.
        if (i2 == -1 && this.$banners.size() > i) {
            ListBannerModel listBannerModel = (ListBannerModel) this.$banners.get(i);
            String bannerPushUrl = listBannerModel != null ? listBannerModel.getBannerPushUrl() : null;
            if (bannerPushUrl != null && !nn.b.d(bannerPushUrl, "")) {
                Intent intent = new Intent(AppGlobals.getAppContext(), (Class<?>) WebViewActivity.class);
                intent.putExtra(DownloadDirs.EXTRA_URL, bannerPushUrl);
                this.$fragment.startActivity(intent);
            }
        }
        // Returns here for every i2 of -1 or below, so the page branch and the image branch never
        // both start an activity.
        if (i2 <= -1 || this.$imageBanners.size() <= i) {
            return;
        }
        List list = this.$imageBanners;
        // For example, i = 0 and i2 = 4 need the first inner list to hold at least 5 images;
        // otherwise the tap is ignored.
        if (((List) list.get(i)).size() > i2) {
            String imagePushUrl = ((BannerImageModel) ((List) list.get(i)).get(i2)).getImagePushUrl();
            if (imagePushUrl == null || nn.b.d(imagePushUrl, "")) {
                return;
            }
            Intent intent2 = new Intent(AppGlobals.getAppContext(), (Class<?>) WebViewActivity.class);
            intent2.putExtra(DownloadDirs.EXTRA_URL, imagePushUrl);
            this.$fragment.startActivity(intent2);
        }
    }
}
