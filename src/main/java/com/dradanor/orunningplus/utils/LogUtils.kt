package com.dradanor.orunningplus.utils

/**
 * The short logger, under this package's name.
 */
typealias LogUtils = log.LogUtils
