/*
 * Handles two taps in the custom clock-face activity, and the type passed in picks which one. Type
 * 0 opens the image picker once the needed storage permission is held, or asks for it otherwise.
 * Any other value starts sending the chosen image as a dial. The send path needs a non-empty
 * selected image path and hands the work to SendDialCoroutine, launched in the activity's
 * lifecycle scope.
 */
package com.dradanor.orunningplus.function.main.clockface;

import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.Intrinsics;
import launcher.CoroutineLauncher;

public final class CustomClockFaceClickListener implements View.OnClickListener {

    /**
     * 0 selects the pick-image branch; all other values select the send branch.
     */
    public final int type;
    public final CustomClockFaceActivity activity;

    public CustomClockFaceClickListener(CustomClockFaceActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final CustomClockFaceActivity activity = this.activity;
        switch (this.type) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // From API 33, READ_MEDIA_IMAGES alone grants image access. Below that, both read
                // and write external storage must be granted, otherwise the permission dialog is
                // shown.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_IMAGES") == PackageManager.PERMISSION_GRANTED)
                        activity.openImagePicker();
                    else
                        activity.showStoragePermissionDialog();
                } else {
                    boolean read = ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
                    boolean write = ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;

                    if (read && write)
                        activity.openImagePicker();
                    else
                        activity.showStoragePermissionDialog();
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // An empty path makes the tap do nothing, so no controls are locked and no
                // coroutine starts.
                if (activity.getSelectedImagePath().length() > 0) {
                    // The progress button is shown and animated, keepOpen is set, and back
                    // navigation, the picker and the preview are disabled, all before the launch,
                    // so they are already in that state when the coroutine begins.
                    activity.getMBind().arrowDownloadButton.setVisibility(View.VISIBLE);
                    activity.getMBind().arrowDownloadButton.startAnimating();
                    activity.getMBind().titleBar.backView.setEnabled(false);
                    activity.keepOpen = true;
                    activity.getMBind().pickImageView.setEnabled(false);
                    activity.getMBind().previewView.setEnabled(false);
                    // SendDialCoroutine gets the activity and a null second argument; the launch
                    // is bound to the activity's lifecycle scope rather than a global one.
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, new SendDialCoroutine(activity, null), 3);
                }
                return;
            }
        }
    }
}
