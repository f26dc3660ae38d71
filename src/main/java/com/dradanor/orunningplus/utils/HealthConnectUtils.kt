package com.dradanor.orunningplus.utils

import androidx.health.connect.client.HealthConnectClient

/**
 * Whether Health Connect can be used on this phone.
 */
object HealthConnectUtils {
    @JvmStatic
    fun isSupported(): Boolean =
        HealthConnectClient.getSdkStatus(ResourceUtils.getContext()) == HealthConnectClient.SDK_AVAILABLE
}
