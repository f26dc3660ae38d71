/*
 * Opens WebViewActivity when a banner on the settings screen is tapped. SuperBanner reports a page
 * index i and an image index i2. An i2 of -1 selects the page itself from the banners list. An i2
 * of 0 or more selects one image inside page i from the nested imageBanners list. The chosen push
 * URL is put under DownloadDirs.EXTRA_URL and started from the fragment, so the web page opens on
 * top of settings.
 */
package com.dradanor.orunningplus.function.main.settings;

import android.content.Intent;

import com.dradanor.db.model.BannerImageModel;
import com.dradanor.db.model.ListBannerModel;
import com.dradanor.orunningplus.AppGlobals;
import com.dradanor.orunningplus.function.web.WebViewActivity;
import com.dradanor.orunningplus.view.superbanner.SuperBanner;

import constants.DownloadDirs;


import java.util.List;

public final class SettingsBannerClickListener implements SuperBanner.OnItemClickListener {
    /**
     * Page-level ListBannerModel entries indexed by the first click argument; a null entry yields
     * no URL and no activity.
     */
    public final List $banners;
    public final SettingsFragment $fragment;
    /**
     * List of lists: entry i holds the BannerImageModel items shown on page i.
     */
    public final List $imageBanners;

    public SettingsBannerClickListener(List banners, SettingsFragment settingsFragment, List arrayList) {
        this.$banners = banners;
        this.$fragment = settingsFragment;
        this.$imageBanners = arrayList;
    }

    @Override // com.dradanor.orunningplus.view.superbanner.SuperBanner.OnItemClickListener
    public final void onItemClick(int i, int i2) {
        androidx.health.connect.client.records.b.v("home数据返回==", i, " ++", i2);
        // Page case. For example, i = 2 with i2 = -1 opens a page only when banners holds at least
        // 3 entries and that entry has a push URL passing the nn.b.d test.
        if (i2 == -1 && this.$banners.size() > i) {
            ListBannerModel listBannerModel = (ListBannerModel) this.$banners.get(i);
            String bannerPushUrl = listBannerModel != null ? listBannerModel.getBannerPushUrl() : null;
            if (bannerPushUrl != null && !nn.b.d(bannerPushUrl, "")) {
                Intent intent = new Intent(AppGlobals.getAppContext(), (Class<?>) WebViewActivity.class);
                intent.putExtra(DownloadDirs.EXTRA_URL, bannerPushUrl);
                this.$fragment.startActivity(intent);
            }
        }
        // With i2 = -1 the method always returns here, so a click starts at most one activity.
        // Values of i2 below -1 start none.
        if (i2 <= -1 || this.$imageBanners.size() <= i) {
            return;
        }
        List list = this.$imageBanners;
        // Image case. For example, i = 1 and i2 = 2 need imageBanners to hold at least 2 pages and
        // page 1 to hold at least 3 images; otherwise the click does nothing.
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
