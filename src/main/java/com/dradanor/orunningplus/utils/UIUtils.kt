package com.dradanor.orunningplus.utils

/**
 * String lookups under the name the notification screen uses.
 */
typealias UIUtils = ResUtils
