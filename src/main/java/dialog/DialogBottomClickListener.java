/*
 * Handles the two bottom buttons of a CommonDialog, holding the dialog to close and the activity
 * that starts the settings screen.
 */
package dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.dradanor.orunningplus.view.CommonDialog;

/**
 * Buttons of a permission notice: OK opens this app's system settings page, where the denied
 * permission can be granted by hand; cancel only closes the notice.
 */
public final class DialogBottomClickListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final Activity activity;

    public DialogBottomClickListener(CommonDialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onOkClick() {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The data must be a package: URI carrying this app's own package name, or the settings
        // page has no app to show.
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        activity.startActivity(intent);
        // Dismissed only after startActivity, so the notice is already gone when the user comes
        // back from settings.
        dialog.dismiss();
    }

    @Override
    public final void onCancelClick() {
        dialog.dismiss();
    }
}
