/*
 * A single action type stands for several scan lifecycle steps on a DeviceConnectManager, and
 * caseId picks which step runs. Cases 0 and 2 only stop the scan. Case 3 also posts SCAN_STOP.
 * Case 4 disposes the scan and clears scanDisposable. Cases 1 and 5, and any other id, also
 * dispose the pending connect subscription.
 */
package com.dradanor.orunningplus.manager;

import logging.HealthLog;
import app.dispatch.StringUtils;
import app.log.AppHelper;
import tasks.ActionTask;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

public final class ScanTaskRunnable
implements ActionTask {
    /**
     * caseId is fixed at construction, so each instance always performs the same step.
     */
    public final int caseId;
    /**
     * The connect manager is the one whose scan and connect state this action changes.
     */
    public final DeviceConnectManager manager;

    public ScanTaskRunnable(DeviceConnectManager manager, int caseId) {
        this.caseId = caseId;
        this.manager = manager;
    }

    @Override 
    public final void run() {
        DeviceConnectManager deviceConnectManager = this.manager;
        // The case id selects which scan callback this action stands for.
        switch (this.caseId) {
            // Any id not listed below, for example 7, runs this path, which matches case 5.
            default: {
                Intrinsics.checkNotNullParameter(deviceConnectManager, "");
                HealthLog.logConcat("connectPairedDevice: doFinally scanDisposable thread : ", Thread.currentThread().getName());
                deviceConnectManager.disposeScan();
                // scanDisposable is cleared after disposeScan, so the manager holds no reference
                // to the finished scan subscription.
                deviceConnectManager.scanDisposable = null;
                Disposable connectDisposable = deviceConnectManager.connectDisposable;
                // The connect subscription may never have been made, so null is skipped. The field
                // itself stays set after it is disposed.
                if (connectDisposable != null) {
                    connectDisposable.dispose();
                }
                break;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(deviceConnectManager, "");
                HealthLog.logConcat("connectPairedDevice: doFinally scanDisposable thread : ", Thread.currentThread().getName());
                deviceConnectManager.disposeScan();
                deviceConnectManager.scanDisposable = null;
                Disposable connectDisposable = deviceConnectManager.connectDisposable;
                if (connectDisposable != null) {
                    connectDisposable.dispose();
                }
                break;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(deviceConnectManager, "");
                AppHelper.logDebug("scanDevice doFinally ");
                deviceConnectManager.disposeScan();
                deviceConnectManager.scanDisposable = null;
                // Unlike cases 1 and 5, this path leaves any connect subscription running.
                break;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(deviceConnectManager, "");
                AppHelper.logDebug("scanAllDevice: doOnComplete  stopScanDevice");
                deviceConnectManager.stopScan();
                // Of all the cases, only this one tells subscribers that scanning stopped.
                StringUtils.postEvent("SCAN_STOP", EventBus.getDefault());
                break;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(deviceConnectManager, "");
                AppHelper.logDebug("connectPairedDevice: doOnComplete scanTimerDisposable thread : " + Thread.currentThread().getName());
                deviceConnectManager.stopScan();
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(deviceConnectManager, "");
                AppHelper.logDebug("reScanDevice: doFinally scanDisposable thread : " + Thread.currentThread().getName());
                deviceConnectManager.disposeScan();
                deviceConnectManager.scanDisposable = null;
                Disposable connectDisposable = deviceConnectManager.connectDisposable;
                if (connectDisposable != null) {
                    connectDisposable.dispose();
                }
                break;
            }
            case 0: {
                Intrinsics.checkNotNullParameter(deviceConnectManager, "");
                AppHelper.logDebug("connectPairedDevice: doOnComplete scanTimerDisposable thread : " + Thread.currentThread().getName());
                // Case 0 is the last label, so it ends without a break. It does the same work as
                // case 2.
                deviceConnectManager.stopScan();
            }
        }
    }
}
