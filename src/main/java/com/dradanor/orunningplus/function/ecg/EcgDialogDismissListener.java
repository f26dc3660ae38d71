/*
 * A click listener that dismisses the AlertDialog it was built with. Every selector value, 0
 * through 4 and any other, runs the same dismiss call. The selector therefore only tells instances
 * apart and never changes what a click does.
 */
package com.dradanor.orunningplus.function.ecg;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class EcgDialogDismissListener implements View.OnClickListener {
    public final int selector;
    public final AlertDialog dialog;

    public EcgDialogDismissListener(AlertDialog dialog, int selector) {
        this.selector = selector;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog dialog;
        // Because every branch is identical, a new selector needs no case here unless its click
        // must do something else.
        switch (this.selector) {
            case 0:
                dialog = this.dialog;
                dialog.dismiss();
                return;
            case 1:
                dialog = this.dialog;
                dialog.dismiss();
                return;
            case 2:
                dialog = this.dialog;
                dialog.dismiss();
                return;
            case 3:
                dialog = this.dialog;
                dialog.dismiss();
                return;
            case 4:
                dialog = this.dialog;
                dialog.dismiss();
                return;
            default:
                dialog = this.dialog;
                dialog.dismiss();
                return;
        }
    }
}
