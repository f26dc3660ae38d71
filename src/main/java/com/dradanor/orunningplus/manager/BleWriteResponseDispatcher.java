/*
 * Routes a Veepoo write response code to one of several static handlers on VeepooManager. The
 * handler is chosen by the kind fixed at construction, so one class can serve as many distinct
 * callback objects.
 */
package com.dradanor.orunningplus.manager;

import com.veepoo.protocol.listener.base.IBleWriteResponse;

public final class BleWriteResponseDispatcher implements IBleWriteResponse {

    public final int kind;

    public BleWriteResponseDispatcher(int kind) { this.kind = kind; }

    @Override
    public final void onResponse(int code) {
        // Kinds 0 to 6 each map to their own handler, and any other value, negative ones included,
        // falls through to the blood-glucose handler.
        switch (kind) {
            case 0: VeepooManager.onDetectTempResult(code); break;
            case 1: VeepooManager.onMenstruationSaved(code); break;
            case 2: VeepooManager.onMenstruationNoop(code); break;
            case 3: VeepooManager.onSpo2Progress(code); break;
            case 4: VeepooManager.onDisconnectBle(code); break;
            case 5: VeepooManager.onAckIgnored(code); break;
            case 6: VeepooManager.onFindDeviceResult(code); break;
            default: VeepooManager.onBloodGlucoseProgress(code); break;
        }
    }
}
