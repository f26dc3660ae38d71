package com.dradanor.orunningplus.utils

/**
 * The settings store under the short name some screens use.
 */
typealias Prefs = PreferenceStore
