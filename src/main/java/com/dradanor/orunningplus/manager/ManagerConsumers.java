/*
 * Holds shared Rx error consumers in a class that cannot be instantiated. SCAN_ERROR only logs the
 * scan failure together with the error's text.
 */
package com.dradanor.orunningplus.manager;

import app.log.AppHelper;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Shared error consumers of the managers' Rx streams.
 */
public final class ManagerConsumers {
    /** The BLE scan failed: the error is logged. */
    public static final Consumer<Throwable> SCAN_ERROR = new Consumer<Throwable>() {
        @Override
        public void accept(Throwable error) {
            AppHelper.logError("scanDevice error: " + error);
        }
    };

    private ManagerConsumers() {
    }
}
