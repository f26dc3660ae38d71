package com.dradanor.orunningplus.utils

/**
 * The build flags holder under the name the notification screen uses.
 */
typealias ThemeManager = DeviceConfig
