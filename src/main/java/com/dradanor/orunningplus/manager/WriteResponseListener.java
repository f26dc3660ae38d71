/*
 * Takes the status code of a Veepoo command write and hands it with a label to b.t.
 */
package com.dradanor.orunningplus.manager;

import com.veepoo.protocol.listener.base.IBleWriteResponse;


public final class WriteResponseListener implements IBleWriteResponse {
    @Override // com.veepoo.protocol.listener.base.IBleWriteResponse
    public final void onResponse(int code) {
        androidx.health.connect.client.records.b.t("write cmd status: ", code);
    }
}
