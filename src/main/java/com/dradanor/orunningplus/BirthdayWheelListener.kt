package com.dradanor.orunningplus

import logging.LogTag

/**
 * The process-wide crash handler that OSportApplication.onCreate installs: it logs the uncaught exception and then
 * hands it on to the handler that was installed before, so the default crash behaviour stays.
 */
class BirthdayWheelListener(private val previous: Thread.UncaughtExceptionHandler?) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        LogTag.e("Uncaught exception in ${thread.name}: $throwable", "CrashHandler")
        previous?.uncaughtException(thread, throwable)
    }
}
