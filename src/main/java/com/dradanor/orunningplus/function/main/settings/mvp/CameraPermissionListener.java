/*
 * Receives the result of a camera permission request made from the settings screen. Only when the
 * boolean z is true does it build a CameraActivity intent with "isPhoneOPen" set to true. That
 * intent goes to SettingsPresenter.startIfConnected with the check on. The camera then opens only
 * if v0_2.h().k() is true; otherwise a BLUETOOTH_NOT_CONNECT event is posted. Neither list
 * argument is read.
 */
package com.dradanor.orunningplus.function.main.settings.mvp;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.dradanor.orunningplus.function.camera.CameraActivity;

import callback.PermissionResultCallback;

import java.util.ArrayList;

public final class CameraPermissionListener implements PermissionResultCallback {
    public final FragmentActivity activity;
    public final SettingsPresenter presenter;

    public CameraPermissionListener(FragmentActivity fragmentActivity, SettingsPresenter settingsPresenter) {
        this.activity = fragmentActivity;
        this.presenter = settingsPresenter;
    }

    @Override
    public final void onPermissionResult(ArrayList arrayList, ArrayList arrayList2, boolean z) {
        if (z) {
            FragmentActivity activity = this.activity;
            Intent intent = new Intent(activity, CameraActivity.class);
            intent.putExtra("isPhoneOPen", true);
            SettingsPresenter.startIfConnected(activity, intent, true);
        }
    }
}
