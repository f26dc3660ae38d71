package com.dradanor.orunningplus.utils

/**
 * The settings store under the name the date helpers use.
 */
typealias SettingsHelper = PreferenceStore
