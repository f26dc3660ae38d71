package com.dradanor.orunningplus

import logging.logDebug

/**
 * Shared callbacks that requests fall back to.
 */
object DefaultCallbacks {
    /**
     * A city weather search that failed: only logged.
     */
    @JvmField
    val cityWeatherFailure: () -> Unit = { logDebug("city weather request failed") }
}
