/*
 * Continues the camera flow that ActivityClickListener starts with its CAMERA permission request.
 * When the final flag is true, it builds a CameraActivity intent with isPhoneOPen set to true and
 * starts it if v0_2.h().k() still returns true; otherwise it posts BLUETOOTH_NOT_CONNECT to the
 * default EventBus.
 */
package app.settings.click;

import app.dispatch.StringUtils;

import android.content.Intent;

import org.greenrobot.eventbus.EventBus;

import callback.PermissionResultCallback;

import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.function.camera.CameraActivity;
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.WatchSettingsActivity;

import java.util.ArrayList;

public final class CameraPermissionCallback implements PermissionResultCallback {
    public final WatchSettingsActivity activity;

    public CameraPermissionCallback(WatchSettingsActivity watchSettingsActivity) {
        this.activity = watchSettingsActivity;
    }

    @Override // callback.PermissionResultCallback
    public final void onPermissionsGranted(ArrayList arrayList, ArrayList arrayList2, boolean z) {
        // When z is false nothing happens, not even a message, and neither list is read.
        if (z) {
            WatchSettingsActivity watchSettingsActivity = this.activity;
            Intent intent = new Intent(watchSettingsActivity, CameraActivity.class);
            intent.putExtra("isPhoneOPen", true);
            // The check is repeated after the permission prompt, so a result of false at this
            // point leads to the event instead of the camera.
            if (v0_2.h().k()) {
                watchSettingsActivity.startActivity(intent);
            } else {
                StringUtils.postMessage("BLUETOOTH_NOT_CONNECT", EventBus.getDefault());
            }
        }
    }
}
