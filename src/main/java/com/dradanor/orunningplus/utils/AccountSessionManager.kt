package com.dradanor.orunningplus.utils

/**
 * The build flags holder under the name the settings tab uses.
 */
typealias AccountSessionManager = DeviceConfig
