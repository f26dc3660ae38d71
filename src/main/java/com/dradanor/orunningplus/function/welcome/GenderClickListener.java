/*
 * Handles the four buttons of the gender step. The male and female icons set the fragment's gender
 * and swap which icon shows as selected, and back returns to the previous welcome screen. Next
 * builds a GenderUpdater from the fragment, saves its user info through the device manager, logs
 * the user info read back from the repository and moves on.
 */
package com.dradanor.orunningplus.function.welcome;

import android.view.View;

import com.dradanor.db.model.UserInfoModel;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.manager.UserDataRepository;

import app.log.AppHelper;
import io.realm.kotlin.internal.b2_2;

public final class GenderClickListener implements View.OnClickListener {
    public final int action;
    public final GenderFragment fragment;

    public GenderClickListener(GenderFragment genderFragment, int action) {
        this.action = action;
        this.fragment = genderFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        GenderFragment genderFragment = this.fragment;
        // 0 selects male, 1 selects female, 2 goes back, anything else saves and goes forward
        switch (action) {
            case 0: {
                nn.b.j(genderFragment, "this$0");
                // Male is stored as gender 1 and female as 0, the reverse of the action numbers
                // that select them.
                genderFragment.gender = 1;
                genderFragment.getMBind().femaleIcon.setImageResource(R.drawable.female_unselected);
                genderFragment.getMBind().maleIcon.setImageResource(R.drawable.welcome_male_selected);
                return;
            }
            case 1: {
                nn.b.j(genderFragment, "this$0");
                // Only the field and the icons change here; nothing is saved until the next button
                // runs the default branch.
                genderFragment.gender = 0;
                genderFragment.getMBind().femaleIcon.setImageResource(R.drawable.welcome_female_selected);
                genderFragment.getMBind().maleIcon.setImageResource(R.drawable.welcome_male_unselected);
                return;
            }
            case 2: {
                nn.b.j(genderFragment, "this$0");
                genderFragment.showWelecomPrevious();
                return;
            }
            default: {
                nn.b.j(genderFragment, "this$0");
                so.d realmHolder = com.bumptech.glide.d.s;
                if (realmHolder == null) {
                    nn.b.O("db");
                    throw null;
                }
                ((b2_2) realmHolder).o(new GenderUpdater(genderFragment));
                UserInfoModel userInfoModel = genderFragment.userInfo;
                AppHelper.logDebug("mUser==" + userInfoModel);
                AppHelper.getDeviceManager().saveUserInfo(userInfoModel, true);
                AppHelper.getDeviceManager();
                AppHelper.logDebug("保存之后   " + UserDataRepository.Companion.getUserInfo());
                genderFragment.showWelecomNext();
                return;
            }
        }
    }
}
