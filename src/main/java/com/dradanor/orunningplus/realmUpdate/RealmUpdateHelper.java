/*
 * Holds one shared error handler for firmware packet writes that logs the error and does not
 * rethrow it; the private constructor keeps the class from being instantiated.
 */
package com.dradanor.orunningplus.realmUpdate;

import io.reactivex.rxjava3.functions.Consumer;

import logging.LogPrinter;
import logging.Logs;

public final class RealmUpdateHelper {
    /**
     * Logs a failed firmware packet write; the writer then goes on as if it was sent.
     */
    public static final Consumer<Throwable> writeCallback = error -> {
        Logs.INSTANCE.tag("Fc#OtaManager===");
        LogPrinter.logError(error);
    };

    private RealmUpdateHelper() {
    }
}
