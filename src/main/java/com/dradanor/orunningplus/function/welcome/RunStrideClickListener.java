/*
 * Handles back and next on the run stride step. Next joins or converts the two wheel texts into a
 * stride in centimetres according to CURR_UNIT_HEIGHT, the same key the height step reads. It then
 * builds a RunStrideWriteBlock from the fragment, saves the fragment's user info through the
 * device manager and moves on.
 */
package com.dradanor.orunningplus.function.welcome;

import android.view.View;

import com.dradanor.db.model.UserInfoModel;
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificHelper;
import com.dradanor.orunningplus.utils.PreferenceStore;

import app.log.AppHelper;
import io.realm.kotlin.internal.b2_2;

public final class RunStrideClickListener implements View.OnClickListener {
    public final int action;
    public final RunStrideFragment fragment;

    public RunStrideClickListener(RunStrideFragment runStrideFragment, int action) {
        this.action = action;
        this.fragment = runStrideFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        RunStrideFragment runStrideFragment = this.fragment;
        // 0 goes back, anything else saves the stride and goes forward
        switch (action) {
            case 0: {
                nn.b.j(runStrideFragment, "this$0");
                runStrideFragment.showWelecomPrevious();
                return;
            }
            default: {
                nn.b.j(runStrideFragment, "this$0");
                try {
                    if (PreferenceStore.getInt("CURR_UNIT_HEIGHT", 0) == 0) {
                        // With unit 0 the texts are joined before parsing, so "75" and ".5" give
                        // 75.5.
                        runStrideFragment.stride = Float.parseFloat(runStrideFragment.unitSuffix + runStrideFragment.decimalSuffix);
                    } else {
                        // Feet and inches are converted to centimetres
                        runStrideFragment.unitSuffix = kotlin.text.StringsKt.replace(runStrideFragment.unitSuffix, "'", "", false);
                        // The quote and the dot are removed from the inch text so parseInt sees
                        // digits only, and the fields keep the stripped text afterwards.
                        runStrideFragment.decimalSuffix = kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(runStrideFragment.decimalSuffix, "\"", "", false), ".", "", false);
                        // Two feet six inches gives 2 × 30.48 + 6 × 2.54 = 60.96 + 15.24 = 76.2
                        // cm.
                        runStrideFragment.stride = (Integer.parseInt(runStrideFragment.unitSuffix) * 30.48f) + (Integer.parseInt(runStrideFragment.decimalSuffix) * 2.54f);
                    }
                } catch (Exception e) {
                    // On a parse failure stride keeps its previous value, and the write, save and
                    // navigation below still happen.
                    TodaySpecificHelper.logError("转换异常  ", e);
                }
                so.d realmHolder = com.bumptech.glide.d.s;
                if (realmHolder == null) {
                    nn.b.O("db");
                    throw null;
                }
                ((b2_2) realmHolder).o(new RunStrideWriteBlock(runStrideFragment));
                // userInfo is read only after the write block call returns.
                UserInfoModel userInfoModel = runStrideFragment.userInfo;
                AppHelper.logDebug("mUser==" + userInfoModel);
                AppHelper.getDeviceManager().saveUserInfo(userInfoModel, true);
                runStrideFragment.showWelecomNext();
                return;
            }
        }
    }
}
