/*
 * Handles back and next on the height step. Next turns the text picked on the two wheels into a
 * height in centimetres, using the unit stored under CURR_UNIT_HEIGHT. It then builds a
 * HeightWriteBlock from the fragment, saves the fragment's user info through the device manager
 * and moves on.
 */
package com.dradanor.orunningplus.function.welcome;

import android.view.View;

import com.dradanor.db.model.UserInfoModel;
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificHelper;
import com.dradanor.orunningplus.utils.PreferenceStore;

import app.log.AppHelper;
import io.realm.kotlin.internal.b2_2;

public final class HeightClickListener implements View.OnClickListener {
    public final int action;
    public final HeightFragment fragment;

    public HeightClickListener(HeightFragment heightFragment, int action) {
        this.action = action;
        this.fragment = heightFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        HeightFragment heightFragment = this.fragment;
        // 0 goes back, anything else saves the height and goes forward
        switch (action) {
            case 0: {
                nn.b.j(heightFragment, "this$0");
                heightFragment.showWelecomPrevious();
                return;
            }
            default: {
                nn.b.j(heightFragment, "this$0");
                try {
                    if (PreferenceStore.getInt("CURR_UNIT_HEIGHT", 0) == 0) {
                        // With unit 0 the two texts are joined and parsed as one number, so "170"
                        // and ".5" give 170.5.
                        heightFragment.heightCm = Float.parseFloat(heightFragment.defaultHeight + heightFragment.decimalSuffix);
                    } else {
                        // Feet and inches are converted to centimetres
                        heightFragment.defaultHeight = kotlin.text.StringsKt.replace(heightFragment.defaultHeight, "'", "", false);
                        heightFragment.decimalSuffix = kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(heightFragment.decimalSuffix, "\"", "", false), ".", "", false);
                        // A foot is 30.48 cm and an inch 2.54 cm, so 5 feet 8 inches gives 152.4 +
                        // 20.32 = 172.72.
                        heightFragment.heightCm = (Integer.parseInt(heightFragment.defaultHeight) * 30.48f) + (Integer.parseInt(heightFragment.decimalSuffix) * 2.54f);
                    }
                } catch (Exception e) {
                    // A parse failure is only logged; heightCm keeps its earlier value and the
                    // write, save and navigation below still run.
                    TodaySpecificHelper.logError("身高转换异常  ", e);
                }
                so.d realmHolder = com.bumptech.glide.d.s;
                if (realmHolder == null) {
                    nn.b.O("db");
                    throw null;
                }
                ((b2_2) realmHolder).o(new HeightWriteBlock(heightFragment));
                UserInfoModel userInfoModel = heightFragment.userInfo;
                AppHelper.logDebug("mUser==" + userInfoModel);
                AppHelper.getDeviceManager().saveUserInfo(userInfoModel, true);
                heightFragment.showWelecomNext();
                return;
            }
        }
    }
}
