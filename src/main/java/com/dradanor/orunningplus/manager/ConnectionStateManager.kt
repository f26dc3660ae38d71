package com.dradanor.orunningplus.manager

/**
 * The connection manager under the name the YC manager and the unbind timeout use.
 */
typealias ConnectionStateManager = DeviceConnectManager
