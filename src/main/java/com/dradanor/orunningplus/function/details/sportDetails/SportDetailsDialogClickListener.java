/*
 * Reacts to the two bottom buttons of the confirmation dialog built by SportDetailsClickListener.
 * Cancel only dismisses the dialog. OK first passes the activity, as both arguments, to
 * ResourceUtils.openShare and then dismisses the dialog.
 */
package com.dradanor.orunningplus.function.details.sportDetails;

import com.dradanor.orunningplus.utils.ResourceUtils;
import com.dradanor.orunningplus.view.CommonDialog;

public final class SportDetailsDialogClickListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final SportDetailsActivity activity;

    public SportDetailsDialogClickListener(CommonDialog commonDialog, SportDetailsActivity sportDetailsActivity) {
        this.dialog = commonDialog;
        this.activity = sportDetailsActivity;
    }

    @Override
    public void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override
    public void onOkClick() {
        SportDetailsActivity sportDetailsActivity = this.activity;
        ResourceUtils.openShare(sportDetailsActivity, sportDetailsActivity);
        this.dialog.dismiss();
    }
}
