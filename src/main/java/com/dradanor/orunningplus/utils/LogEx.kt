package com.dradanor.orunningplus.utils

/**
 * The short logger under the name the today page uses.
 */
typealias LogEx = LogUtils
