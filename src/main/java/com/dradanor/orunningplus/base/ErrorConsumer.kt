/*
 * Serves as a subscribe call's error handler, logging the failure with its chain number instead of
 * leaving it to RxJava's global handler.
 */
package com.dradanor.orunningplus.base

import app.ui.click.ErrorLogger
import io.reactivex.rxjava3.functions.Consumer

/**
 * Error end of an Rx chain whose failure only needs logging; source names the chain in the log
 * (23 is the contact sync).
 */
class ErrorConsumer(private val source: Int) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        ErrorLogger.logError("error in chain $source: ", error)
    }
}
