/*
 * Two window helpers for an Activity. h clears only the light-status-bar bit, so the status bar
 * icons draw light. g moves the window off a translucent status bar to one whose background the
 * window draws itself. Neither sets a colour.
 */
package com.google.android.gms.internal.auth

import android.app.Activity
import android.view.View
import android.view.WindowManager

/**
 * Status bar helpers the themed screens call before they colour the status bar for a dark theme.
 */
object o_2 {
    /** Light status bar icons: drops the dark-icon flag the white theme sets. */
    @JvmStatic
    fun h(activity: Activity) {
        val decorView = activity.window.decorView
        decorView.systemUiVisibility = decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }

    /** Lets the window draw the status bar itself, so the colour set next shows. */
    @JvmStatic
    fun g(activity: Activity) {
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    }
}
