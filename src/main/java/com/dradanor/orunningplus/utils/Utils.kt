package com.dradanor.orunningplus.utils

/**
 * The app helper under the short name the main screen uses.
 */
typealias Utils = ColorUtils
