package com.dradanor.orunningplus.utils

/**
 * App facts (package name, version) under the name the Veepoo code uses.
 */
typealias AppInfoUtils = ColorUtils
