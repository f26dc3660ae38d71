/*
 * A dialog whose content is a plain ProgressBar on a transparent window, all set up in onCreate,
 * so only the spinner appears over the screen.
 */
package com.dradanor.orunningplus.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.ProgressBar;

/**
 * Loading spinner shown over the screen while a device operation runs; touching outside does
 * not close it.
 */
public class CustomProgressDialog extends Dialog {

    public CustomProgressDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new ProgressBar(getContext()));
        if (getWindow() != null) {
            // Replacing the window background with transparent removes the dialog's frame behind
            // the spinner.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Only outside touches are turned off; the dialog stays cancelable, so Back can still
        // close it.
        setCanceledOnTouchOutside(false);
    }
}
