/*
 * Relays watch-face transfer callbacks to EventBus as progress and end events. Once progress
 * passes 50, it also tells the connection which watch face is being sent.
 */
package com.dradanor.orunningplus.manager;

import com.crrepa.ble.conn.CRPBleConnection;
import com.crrepa.ble.conn.listener.CRPWatchFaceTransListener;
import app.log.AppHelper;
import org.greenrobot.eventbus.EventBus;
import event.EventMessage;

public final class WatchFaceTransListener
implements CRPWatchFaceTransListener {
    /**
     * Supplies both the BLE connection and the watchFaceId sent during the transfer.
     */
    public final CrpBleDevice device;

    public WatchFaceTransListener(CrpBleDevice crpBleDevice) {
        this.device = crpBleDevice;
    }

    @Override 
    public final void onError(int errorCode) {
        AppHelper.logError("onError " + errorCode);
        AppHelper.logDebug("--- CRP  DIAL_SEND_END  false");
        EventBus.getDefault().post(new EventMessage("DIAL_SEND_END", Boolean.FALSE));
    }

    @Override 
    public final void onInstallStateChange(boolean installed) {
        AppHelper.logDebug("--- CRP  onInstallStateChange");
    }

    @Override 
    public final void onTransCompleted() {
        AppHelper.logDebug("onTransCompleted");
        EventBus.getDefault().post(new EventMessage("DIAL_SEND_END", Boolean.TRUE));
    }

    @Override 
    public final void onTransProgressChanged(int progress) {
        AppHelper.logDebug("onTransProgressChanged " + progress);
        // The progress is posted with 100 added, so a callback of 30 posts 130.
        EventBus.getDefault().post(new EventMessage("DIAL_SEND_PROGRESS", Integer.valueOf(progress + 100)));
        // This runs on every callback above 50, not once: progress 51, 60 and 100 each send the id
        // again. A device with no connection skips the send.
        if (progress > 50) {
            CrpBleDevice crpBleDevice = this.device;
            CRPBleConnection bleConnection = crpBleDevice.getBleConnection();
            if (bleConnection != null) {
                bleConnection.sendJieliWatchFaceId(crpBleDevice.watchFaceId, true);
            }
        }
    }

    @Override 
    public final void onTransProgressStarting() {
        AppHelper.logDebug("onTransProgressStarting");
    }
}
