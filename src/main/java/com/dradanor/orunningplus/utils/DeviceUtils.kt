package com.dradanor.orunningplus.utils

/**
 * Sport-type and phone-call helpers under the name the callback code uses.
 */
typealias DeviceUtils = ColorUtils
