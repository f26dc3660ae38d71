/*
 * Handles taps on a SuperBanner by opening WebViewActivity with a push URL taken from the tapped
 * banner entry or from one of its images. The banner models and the per-banner image lists share
 * the same first index, and the fragment only supplies startActivity. Each branch checks list
 * sizes first, so a tap on an index past the end of either list does nothing.
 */
package com.dradanor.orunningplus.function.main.todaySpecific;

import android.content.Intent;

import com.dradanor.db.model.BannerImageModel;
import com.dradanor.db.model.ListBannerModel;
import com.dradanor.orunningplus.AppGlobals;
import com.dradanor.orunningplus.function.web.WebViewActivity;
import com.dradanor.orunningplus.view.superbanner.SuperBanner;

import constants.DownloadDirs;
import fp.i_2;
import io.realm.kotlin.internal.r3_2;

import java.util.ArrayList;
import java.util.List;

public final class BannerClickListener implements SuperBanner.OnItemClickListener {
    public final i_2 models;

    public final TodaySpecificFragment fragment;

    /**
     * The outer index matches the banner position and the inner index picks the image within that
     * banner.
     */
    public final List<List<BannerImageModel>> imageLists;

    public BannerClickListener(r3_2 models, TodaySpecificFragment fragment, ArrayList<List<BannerImageModel>> imageLists) {
        this.models = models;
        this.fragment = fragment;
        this.imageLists = imageLists;
    }

    @Override
    public void onItemClick(int position1, int position2) {
        androidx.health.connect.client.records.b.v("home数据返回==", position1, " ++", position2);

        // position2 == -1: the banner entry itself was clicked, otherwise one of its images
        if (position2 == -1) {

            // Guards against a position past the end: with 3 models, a position1 of 3 is ignored.
            if (models.size() > position1) {
                ListBannerModel model = (ListBannerModel) models.get(position1);

                String pushUrl = null;
                if (model != null) {
                    pushUrl = model.getBannerPushUrl();
                }
                // Example: position1 2 with position2 -1 reads bannerPushUrl of model 2; a null
                // model leaves pushUrl null, so nothing starts.
                if (pushUrl != null && !nn.b.d(pushUrl, "")) {
                    Intent intent = new Intent(AppGlobals.getAppContext(), WebViewActivity.class);
                    intent.putExtra(DownloadDirs.URL_KEY, pushUrl);
                    fragment.startActivity(intent);
                }
            }


        }

        // Example: position1 0 with position2 1 opens image 1 of banner 0 when both sizes allow
        // it; a position2 below -1 matches neither branch.
        if (position2 > -1) {

            if (imageLists.size() > position1) {
                if (imageLists.get(position1).size() > position2) {
                    String pushUrl = imageLists.get(position1).get(position2).getImagePushUrl();
                    if (pushUrl != null && !nn.b.d(pushUrl, "")){
                        Intent intent = new Intent(AppGlobals.getAppContext(), WebViewActivity.class);
                        intent.putExtra(DownloadDirs.URL_KEY, pushUrl);
                        fragment.startActivity(intent);
                    }
                }
            }

        }
    }
}
