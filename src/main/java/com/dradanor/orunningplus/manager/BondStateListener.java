/*
 * Receives bonding events from BleBCManager and turns each one into a log entry; no state is read
 * or changed, and onWaiting is ignored.
 */
package com.dradanor.orunningplus.manager;

import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificHelper;
import com.zhapp.ble.BleBCManager;

import app.log.AppHelper;
import kotlin.jvm.internal.Intrinsics;

public final class BondStateListener implements BleBCManager.BondListener {
    @Override // com.zhapp.ble.BleBCManager.BondListener
    public final void onBondError(Exception e) {
        // A null exception throws here before anything is logged, so an error is only recorded for
        // a non-null e.
        Intrinsics.checkNotNullParameter(e, "e");
        TodaySpecificHelper.logError("配对异常：", e);
    }

    @Override // com.zhapp.ble.BleBCManager.BondListener
    public final void onBondFailed() {
        AppHelper.logDebug("配对失败/取消");
    }

    @Override // com.zhapp.ble.BleBCManager.BondListener
    public final void onBondSucceeded() {
        AppHelper.logDebug("配对成功");
    }

    @Override // com.zhapp.ble.BleBCManager.BondListener
    public final void onBonding() {
        AppHelper.logDebug("配对中");
    }

    /**
     * Waiting events are dropped with no log line.
     */
    @Override // com.zhapp.ble.BleBCManager.BondListener
    public final void onWaiting() {
    }
}
