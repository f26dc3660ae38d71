/*
 * When the notification-enable request answers, it asks the Veepoo operate manager for an MTU of
 * 247, whatever the response code. Incoming notification payloads are ignored.
 */
package com.dradanor.orunningplus.manager;

import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.veepoo.protocol.VPOperateManager;
import androidx.camera.core.t_2;
import app.log.AppHelper;

import java.util.UUID;

public final class MtuChangeResponse implements BleNotifyResponse {

    @Override
    public final void onResponse(int i) {
        AppHelper.logDebug("输出已开启通知=");
        VPOperateManager.getInstance().changeMTU(247, new t_2(25));
    }

    @Override
    public final void onNotify(UUID service, UUID characteristic, byte[] bArr) {
    }
}
