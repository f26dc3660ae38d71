/*
 * Reacts to the two bottom buttons of a CommonDialog: cancel only closes the dialog, while OK
 * passes the stored selectedItems to StartSportFragment.requestPermissions and then closes it; the
 * fragment, items and dialog are all fixed at construction.
 */
package com.dradanor.orunningplus.function.main.startSport;

import com.dradanor.orunningplus.view.CommonDialog;

/**
 * Describe : 开始运动
 */
public final class DialogClickListener implements CommonDialog.OnClickBottomListener {
    public final StartSportFragment fragment;
    public final String[] selectedItems;
    public final CommonDialog dialog;

    public DialogClickListener(StartSportFragment fragment, String[] selectedItems, CommonDialog dialog) {
        this.fragment = fragment;
        this.selectedItems = selectedItems;
        this.dialog = dialog;
    }

    @Override
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override
    public final void onOkClick() {
        this.fragment.requestPermissions(this.selectedItems);
        this.dialog.dismiss();
    }
}
