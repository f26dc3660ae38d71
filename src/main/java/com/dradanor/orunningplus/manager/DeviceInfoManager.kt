package com.dradanor.orunningplus.manager

/**
 * The connection manager under the name the YC manager and the firmware screen use.
 */
typealias DeviceInfoManager = DeviceConnectManager
