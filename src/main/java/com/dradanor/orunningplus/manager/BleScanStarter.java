/*
 * Starts a Bluetooth LE scan on demand, or resets the collected results when a scan is already
 * running. The shared AppStateHolder carries the state: a non-null scanDisposable marks a running
 * scan, and scanResults holds the devices collected so far. A new scan does its work on the io
 * scheduler, delivers results on the Android main thread, and keeps its Disposable in the holder.
 */
package com.dradanor.orunningplus.manager;

import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.base.ResponseTask;
import com.polidea.rxandroidble3.RxBleClient;
import com.polidea.rxandroidble3.scan.ScanFilter;
import com.polidea.rxandroidble3.scan.ScanResult;
import com.polidea.rxandroidble3.scan.ScanSettings;
import io.reactivex.rxjava3.core.Observable;
import logging.HealthLog;

import java.util.ArrayList;

public final class BleScanStarter implements io.reactivex.rxjava3.functions.Consumer {
    public final AppStateHolder appStateHolder;

    public BleScanStarter(AppStateHolder appStateHolder) {
        this.appStateHolder = appStateHolder;
    }

    @Override
    public final void accept(Object t) {
        HealthLog.log("scanAllDevice: doOnSubscribe  scanDevice");

        // A filter built with no criteria matches every advertising device.
        ScanFilter scanFilter = new ScanFilter.Builder().build();

        androidx.health.connect.client.records.b.x("scanDevice  ", appStateHolder.scanDisposable != null);
        // The branch keys on the stored Disposable alone, so a call made while scanning never
        // opens a second scan.
        if (appStateHolder.scanDisposable != null) {
            // A scan is already running: only reset the collected devices
            ArrayList deviceList = appStateHolder.scanResults;
            androidx.health.connect.client.records.b.t("正在搜索中  ", deviceList.size());
            if (deviceList != null && !deviceList.isEmpty()) {
                deviceList.clear();
            }
        } else {
            ScanSettings scanSettings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES).build();
            RxBleClient rxBleClient = OSportApplication.rxBleClient;
            Observable<ScanResult> scanObservable = rxBleClient.scanBleDevices(scanSettings, scanFilter);
            // The next call checks the Disposable stored here; the doFinally action runs once the
            // stream completes, fails or is disposed.
            appStateHolder.scanDisposable = scanObservable.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .doFinally(new StateHolderAction(appStateHolder, 4))
                    .subscribe(new io.reactivex.rxjava3.internal.operators.completable.h_2(appStateHolder, 4),
                            ManagerConsumers.SCAN_ERROR, new ResponseTask(12));
        }
    }
}
