package com.dradanor.orunningplus.utils

/**
 * The settings store under the name the notification screens use.
 */
typealias SPUtils = PreferenceStore
