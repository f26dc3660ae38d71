/*
 * Handles the back and next buttons of the birthday step, choosing between them by the action
 * given at construction. Back returns to the previous welcome screen. Next turns the fragment's
 * year, month and day into epoch milliseconds, builds a BirthdayUpdater from them, saves the
 * fragment's user info through the device manager and moves on.
 */
package com.dradanor.orunningplus.function.welcome;

import android.view.View;

import com.dradanor.db.model.UserInfoModel;

import app.melritec.ops.AppUtils;
import app.log.AppHelper;
import io.realm.kotlin.internal.b2_2;

import java.util.Date;

public final class BirthdayClickListener implements View.OnClickListener {
    public final int action;
    public final BirthdayFragment fragment;

    public BirthdayClickListener(BirthdayFragment birthdayFragment, int action) {
        this.action = action;
        this.fragment = birthdayFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        BirthdayFragment birthdayFragment = this.fragment;
        // 0 goes back, anything else saves the birthday and goes forward
        switch (action) {
            case 0: {
                nn.b.j(birthdayFragment, "this$0");
                birthdayFragment.showWelecomPrevious();
                return;
            }
            default: {
                nn.b.j(birthdayFragment, "this$0");
                // The date text is built from unpadded numbers, so year 1996, month 3 and day 7
                // give "1996-3-7", which is then parsed against the yyyy-MM-dd pattern.
                Date date = AppUtils.parseDate(birthdayFragment.year + "-" + birthdayFragment.month + "-" + birthdayFragment.day, "yyyy-MM-dd");
                // If parsing returns null, a null birthday is passed on rather than a default
                // time.
                Long birthday = date != null ? Long.valueOf(date.getTime()) : null;
                so.d realmHolder = com.bumptech.glide.d.s;
                if (realmHolder == null) {
                    nn.b.O("db");
                    throw null;
                }
                ((b2_2) realmHolder).o(new BirthdayUpdater(birthdayFragment, birthday));
                // userInfo is read only after the updater call returns.
                UserInfoModel userInfoModel = birthdayFragment.userInfo;
                AppHelper.logDebug("mUser==" + userInfoModel);
                AppHelper.getDeviceManager().saveUserInfo(userInfoModel, true);
                birthdayFragment.showWelecomNext();
                return;
            }
        }
    }
}
