/*
 * Holds one progress dialog in a static field. getInstance creates it lazily from the first
 * context it is given, and every later call returns that same dialog until setInstance replaces it
 * or sets it to null. When the dialog is created it shows a bare spinner on a transparent window
 * that the user cannot dismiss.
 */
package com.dradanor.orunningplus.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.ProgressBar;

/**
 * The shared loading spinner: one instance at a time, kept until a screen clears it with
 * setInstance(null).
 */
public class LoadingDialog extends Dialog {
    private static LoadingDialog instance;

    public LoadingDialog(Context context) {
        super(context);
    }

    public static LoadingDialog getInstance(Context context) {
        if (instance == null) {
            // Later callers get the dialog built with this first caller's context, whatever
            // context they pass.
            instance = new LoadingDialog(context);
        }
        return instance;
    }

    public static void setInstance(LoadingDialog dialog) {
        instance = dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new ProgressBar(getContext()));
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Not cancelable, so back presses and outside touches leave it open and only code can
        // dismiss it.
        setCancelable(false);
    }
}
