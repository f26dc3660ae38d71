/*
 * Sets up the tracker switch on the Health Connect settings screen. After a short delay it reads
 * the permission state in a child coroutine, waits for it, and puts the result on the switch. It
 * then shows or hides the permission and open layouts and attaches the switch listener.
 */
package com.dradanor.orunningplus.function.googleFit

import android.content.Intent
import android.view.View
import androidx.health.connect.client.HealthConnectClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun HealthConnectSettingActivity.initPermissions(scope: CoroutineScope) {
        // Waits 500 ms before reading the permission state.
        delay(500)
        var hasPerission = false
        try {
            // read the permission state and reflect it on the switch before showing the layouts
            scope.launch {
                hasPerission = hasGrantedPermission()
                mBind.apply {
                    switchTracker.isChecked = hasPerission
                }
            }.join()
        }catch (e:Exception){
            e.printStackTrace()
            // If this step throws, the layouts are left as they were and no listener is attached.
            return
        }
        try {
            mBind.apply{
                permsLayout.visibility = if(hasPerission) View.VISIBLE else View.GONE
                openLayout.visibility = if(hasPerission) View.VISIBLE else View.GONE
                // The listener is attached only after isChecked was set above, so that first
                // update does not open settings or revoke.
                switchTracker.setOnCheckedChangeListener { view, isChecked ->
                    if(isChecked){
                        Intent().also {
                            it.action = HealthConnectClient.ACTION_HEALTH_CONNECT_SETTINGS
                            startActivity(it)
                            checkPermission()
                        }
                    }else{
                        // Turning the switch off revokes authorization.
                        revokeAuth()
                    }

                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
}
