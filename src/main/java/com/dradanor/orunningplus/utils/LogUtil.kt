package com.dradanor.orunningplus.utils

/**
 * The short logger, under this name.
 */
typealias LogUtil = log.LogUtils
