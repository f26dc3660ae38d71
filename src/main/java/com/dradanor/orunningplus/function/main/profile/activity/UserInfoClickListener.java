/*
 * Routes clicks on the user-info screen, and the action number fixed at construction decides what
 * a click does. Action 0 closes the screen. Action 1 shows a loading dialog and starts a data-sync
 * coroutine with a one-minute dismiss timer. Action 2 opens the data-export screen and action 3
 * opens the FAQ page in a web view. Any other number opens the photo picker once storage or media
 * permission is held, and requests the permission otherwise.
 */
package com.dradanor.orunningplus.function.main.profile.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.obvelio.fundo.dfu.m0_2;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.function.settings.AppDateExportActivity;
import com.dradanor.orunningplus.function.web.WebViewActivity;
import com.dradanor.orunningplus.utils.AppDataSyncHelper;
import com.dradanor.orunningplus.utils.ColorUtils;

import constants.DownloadDirs;
import app.log.AppHelper;
import launcher.CoroutineLauncher;
import com.dradanor.orunningplus.R;
import timer.DelayedTask;

public final class UserInfoClickListener implements View.OnClickListener {
    public final int action;
    public final UserInfoActivity activity;

    public UserInfoClickListener(UserInfoActivity userInfoActivity, int action) {
        this.action = action;
        this.activity = userInfoActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        UserInfoActivity userInfoActivity = this.activity;
        switch (this.action) {
            case 0:
                userInfoActivity.finish();
                return;
            case 1:
                // Dismisses the loading dialog after one minute if it is still showing
                new DelayedTask(3, 0).schedule(60000L, new DateSelectListener(userInfoActivity));
                // The timer is scheduled before the dialog is shown; when it fires,
                // DateSelectListener.run() dismisses the dialog only if isShowing() is still true.
                userInfoActivity.loadingDialog.show(userInfoActivity, m0_2.g(OSportApplication.appContext, R.string.export_health_data, "getContext().resources.getString(id)"));
                // lifecycleScope ties the sync coroutine to the activity's lifecycle, so it is
                // cancelled when the activity is destroyed.
                CoroutineLauncher.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(userInfoActivity), null, new UserDataSyncLauncher(userInfoActivity, null), 3);
                return;
            case 2:
                userInfoActivity.startTo(AppDateExportActivity.class);
                return;
            case 3:
                String url;
                // An empty FAQ URL is passed on as "" rather than as the bare
                // "&section=steplength" suffix.
                if (AppDataSyncHelper.getFaqUrl().length() > 0) {
                    // For a FAQ URL of "X", the page requested is "X&section=steplength".
                    String faqUrl = AppDataSyncHelper.getFaqUrl().concat("&section=steplength");
                    // Only a URL that passes isValidUrl goes through appendParam; any other URL is
                    // used as built.
                    url = ColorUtils.isValidUrl(faqUrl) ? ColorUtils.appendParam(faqUrl, false) : faqUrl;
                } else {
                    url = "";
                }
                Intent intent = new Intent(userInfoActivity, WebViewActivity.class);
                // The web view gets the URL under DownloadDirs.KEY_URL, and this includes the
                // empty-string case.
                intent.putExtra(DownloadDirs.KEY_URL, url);
                userInfoActivity.startActivity(intent);
                return;
            // Reached for every action other than 0 to 3.
            default:
                try {
                    // From API 33, image access uses READ_MEDIA_IMAGES. Older versions need both
                    // read and write external storage before the picker opens.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (ContextCompat.checkSelfPermission(userInfoActivity, "android.permission.READ_MEDIA_IMAGES") != PackageManager.PERMISSION_GRANTED) {
                            // Without the permission the picker is not opened; the activity's
                            // request method is called instead.
                            userInfoActivity.requestStoragePermission();
                        } else {
                            userInfoActivity.choosePhoto();
                        }
                    } else {
                        boolean readGranted = ContextCompat.checkSelfPermission(userInfoActivity, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
                        boolean writeGranted = ContextCompat.checkSelfPermission(userInfoActivity, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
                        // Both permissions must be granted, and if either one is missing a request
                        // is made.
                        if (readGranted && writeGranted) {
                            userInfoActivity.choosePhoto();
                        } else {
                            userInfoActivity.requestStoragePermission();
                        }
                    }
                } catch (Exception e) {
                    // Any exception from the permission checks or the calls they lead to is logged
                    // and dropped, so the click then has no visible effect.
                    AppHelper.logError(e, "FileProvider Exception ");
                }
                return;
        }
    }
}
