/*
 * Connects the two bottom buttons of a CommonDialog to an activity. OK launches whatever intent
 * IntentHolder.intent holds at click time, with request code 111, and dismisses the dialog. Cancel
 * cancels the dialog and clears a static flag.
 */
package com.dradanor.orunningplus.base;

import android.content.Intent;

import com.dradanor.orunningplus.view.CommonDialog;

import common.IntentHolder;

public final class BottomDialogClickListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final BaseActivity activity;

    public BottomDialogClickListener(BaseActivity activity, CommonDialog dialog) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onCancelClick() {
        this.dialog.cancel();
        com.bumptech.glide.d.r = false;
    }

    @Override
    public void onOkClick() {
        Intent intent = IntentHolder.intent;
        this.activity.startActivityForResult(intent, 111);
        this.dialog.dismiss();
    }
}
