package com.dradanor.orunningplus.utils

/**
 * Address helpers (toDfuMac) under the name the device code uses.
 */
typealias MacUtils = ColorUtils
