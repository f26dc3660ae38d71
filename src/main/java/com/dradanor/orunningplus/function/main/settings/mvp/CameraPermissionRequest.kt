/*
 * Asks for the camera runtime permission through PermissionX for the given activity. The outcome
 * goes to CameraPermissionListener, which also receives the presenter.
 */
package com.dradanor.orunningplus.function.main.settings.mvp

import androidx.fragment.app.FragmentActivity
import io.reactivex.internal.util.o_2
import com.permissionx.guolindev.PermissionMediator as PermissionRequest

class CameraPermissionRequest(private val activity: FragmentActivity, private val presenter: SettingsPresenter) : Function0<Unit> {
    override fun invoke() {
        val permissionRequest: PermissionRequest = PermissionRequest(activity)
        // Only the camera permission is requested here; what happens after a grant or a denial is
        // left to CameraPermissionListener.
        permissionRequest.permissions(
            o_2.h(
                arrayOf("android.permission.CAMERA")
            )
        )
            .request(CameraPermissionListener(activity, presenter))
    }
}
