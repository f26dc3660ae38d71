package com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.dradanor.orunningplus.OSportApplication

/**
 * Permission checks of the settings screens that never show the system request.
 */
object PermissionUtils {

    /**
     * True while [permission] is not granted; the user is not asked.
     */
    fun checkPermissionNotAsk(permission: String): Boolean =
        ContextCompat.checkSelfPermission(OSportApplication.getContext(), permission) != PackageManager.PERMISSION_GRANTED
}
