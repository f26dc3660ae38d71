/*
 * Records a Health Connect status code in preferences from the number of granted permissions.
 */
package com.dradanor.orunningplus.function.main

import com.dradanor.orunningplus.function.googleFit.HealthConnectRecorder
import com.dradanor.orunningplus.utils.PreferenceStore

suspend fun checkHealthConnectStatus(healthConnectManager: HealthConnectRecorder) {
    val kk = healthConnectManager.countGrantedPermissions()
    // Below five grants, the first call stores 1 and clears health_connect_next, and later calls
    // store 3; five or more grants store 4.
    if (kk < 5) {
        if (PreferenceStore.getBoolean("health_connect_next", true)) {
            PreferenceStore.putAny(false, "health_connect_next")
            PreferenceStore.putAny(1, "health_connect")
        } else {
            PreferenceStore.putAny(3, "health_connect")
        }
    } else {
        PreferenceStore.putAny(4, "health_connect")
    }
}
