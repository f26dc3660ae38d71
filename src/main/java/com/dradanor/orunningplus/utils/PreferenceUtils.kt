package com.dradanor.orunningplus.utils

/**
 * The settings store under the name the onboarding screens use.
 */
typealias PreferenceUtils = PreferenceStore
