/*
 * This is DeviceConnectManager's own lazy holder, so both hand out one instance.
 */
package com.dradanor.orunningplus.manager

/**
 * Holds the connection manager for the pointer watch's state handler (ConnectStateHandler).
 */
object ConnectionStatusManager {
    @JvmField
    val instanceHolder: Lazy<DeviceConnectManager> = DeviceConnectManager.tag
}
