/*
 * Resolves the id through the application context's resources, not the label's own context, and
 * sets the result as the label's text.
 */
package com.dradanor.orunningplus.function.main.todaySpecific;

import android.widget.TextView;

import com.dradanor.orunningplus.AppGlobals;

/**
 * Puts a string resource on a label of the today screen (the temperature unit when a day has no
 * readings).
 */
public final class TextResourceHelper {

    public static void setStringText(Object appHolder, int stringResId, String resultName, TextView textView) {
        textView.setText(AppGlobals.getAppContext().getResources().getString(stringResId));
    }
}
