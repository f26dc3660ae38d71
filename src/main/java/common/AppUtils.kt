/*
 * isDevice uses Kotlin ==, so the match is exact and case-sensitive, and a null stored type never
 * matches.
 */
package common

import app.log.AppHelper
import com.dradanor.orunningplus.manager.AppStateHolder

/**
 * Device-type check and list logging for the contact screens.
 */
object AppUtils {
    /**
     * Whether the bound device is of this type, e.g. "DEVICE_VEEPOO".
     */
    @JvmStatic
    fun isDevice(deviceType: String): Boolean = AppStateHolder.getDeviceInfoModel().deviceType == deviceType

    @JvmStatic
    fun log(message: String, value: Any?) {
        // No separator is added, and a null value prints as null.
        AppHelper.logDebug(message + value)
    }
}
