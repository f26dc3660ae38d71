package com.dradanor.orunningplus.utils

/**
 * The preference store, under the name some device code uses.
 */
typealias AppLogConfig = PreferenceStore
