package logger

import app.log.AppHelper

/**
 * Logs the text as a debug line.
 */
fun String.d() = AppHelper.logDebug(this)

/**
 * Logs the text as an error line.
 */
fun String.e() = AppHelper.logError(this)
