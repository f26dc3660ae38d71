/*
 * Rx Action whose behaviour is fixed by kind at construction. Only kind 4 does anything; every
 * other kind returns without effect.
 */
package com.dradanor.orunningplus.manager;

import app.log.AppHelper;
import io.reactivex.rxjava3.functions.Action;

/**
 * Runs when a stream of the app state holder ends; kind picks the stream. Kind 4 is the BLE scan
 * (BleScanStarter): as ScanTaskRunnable case 4, the ended scan is disposed and forgotten so the
 * next subscribe starts a new one.
 */
public final class StateHolderAction implements Action {
    public final AppStateHolder appStateHolder;
    public final int kind;

    public StateHolderAction(AppStateHolder appStateHolder, int kind) {
        this.appStateHolder = appStateHolder;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 4:
                AppHelper.logDebug("scanDevice doFinally ");
                // disposeScan runs first and the field is cleared after it, so a null
                // scanDisposable means this teardown has finished.
                appStateHolder.disposeScan();
                appStateHolder.scanDisposable = null;
                return;
            default:
                return;
        }
    }
}
