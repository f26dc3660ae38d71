package com.dradanor.orunningplus.utils

/**
 * The build's customization flags, as some screens name them.
 */
typealias AccountManager = AppConfig
