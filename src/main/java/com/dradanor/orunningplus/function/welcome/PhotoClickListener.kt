/*
 * Routes a tap on the photo page by the action number it was built with: skip, keep the photo
 * already stored, or start the photo picker behind a permission check. The fragment owns the
 * picker, the explaining dialog and the move to the next page; this listener only decides which of
 * them runs.
 */
package com.dradanor.orunningplus.function.welcome

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import app.log.AppHelper

/**
 * Buttons of the photo page: 0 skips, 2 goes on with the photo already stored, 1 and 3 pick a
 * photo, after explaining the storage permission when it is not granted yet.
 */
class PhotoClickListener(private val fragment: UserPhotoFragment, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            UserPhotoFragment.DEFAULT_VALUE -> fragment.showWelecomNext()
            2 -> {
                AppHelper.getDeviceManager().saveUserInfo(fragment.userInfo, true)
                fragment.showWelecomNext()
            }
            else -> {
                // Android 13 (TIRAMISU) and later ask for access to images only; older versions
                // need the broad storage read permission instead.
                val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Manifest.permission.READ_MEDIA_IMAGES
                } else {
                    Manifest.permission.READ_EXTERNAL_STORAGE
                }
                if (ContextCompat.checkSelfPermission(fragment.mActivity, permission) == PackageManager.PERMISSION_GRANTED) {
                    fragment.openPictureSelector()
                } else {
                    fragment.showPermissionDialog()
                }
            }
        }
    }
}
