/*
 * Handles the two buttons of a CommonDialog shown from SettingsFragment. Cancel only dismisses the
 * dialog. OK branches on v0_2.h().k(). When it is true, OK calls v0_2.h().f(), redraws the
 * fragment's BLE state and battery views, and posts a DelayedRunnable holding the callback and the
 * fragment to the main looper 1200 ms later. When it is false, OK invokes the callback at once and
 * navigates to the welcome screen. The dialog is dismissed in both branches.
 */
package com.dradanor.orunningplus.function.main.settings;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.view.CommonDialog;

import kotlin.jvm.functions.Function0;
import runnable.DelayedRunnable;

public final class ConditionalDisconnectListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final SettingsFragment fragment;
    public final Function0 onDisconnect;

    public ConditionalDisconnectListener(CommonDialog commonDialog, SettingsFragment settingsFragment, Function0 function0) {
        this.dialog = commonDialog;
        this.fragment = settingsFragment;
        this.onDisconnect = function0;
    }

    @Override
    public final void onCancelClick() {
        dialog.dismiss();
    }

    @Override
    public final void onOkClick() {
        // Read before f() is called, so the branch follows the value at the moment of the click.
        boolean connected = v0_2.h().k();
        Function0 function0 = this.onDisconnect;
        SettingsFragment fragment = this.fragment;
        if (connected) {
            v0_2.h().f();
            fragment.updateBleState();
            fragment.updateBatteryView();
            // In this branch the callback is not invoked directly; it is only handed to the
            // DelayedRunnable together with the fragment.
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedRunnable(29, function0, fragment), 1200L);
        } else {
            function0.invoke();
            fragment.navigateToWelcome();
        }
        dialog.dismiss();
    }
}
