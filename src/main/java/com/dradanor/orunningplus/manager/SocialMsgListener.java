/*
 * Receives a device's social-message reminder settings over the Veepoo protocol, and the
 * constructor's dataType decides what each of the two callbacks does with them. Type 0 writes the
 * data to the debug log. Type 1 only builds its string and keeps nothing. Any other type passes
 * the data with an HBand label to b.w.
 */
package com.dradanor.orunningplus.manager;

import com.veepoo.protocol.listener.data.ISocialMsgDataListener;
import com.veepoo.protocol.model.datas.FunctionSocailMsgData;

import app.log.AppHelper;

public final class SocialMsgListener implements ISocialMsgDataListener {
    public final int dataType;

    public SocialMsgListener(int dataType) {
        this.dataType = dataType;
    }

    @Override // com.veepoo.protocol.listener.data.ISocialMsgDataListener
    public final void onSocialMsgSupportDataChange(FunctionSocailMsgData socailMsgData) {
        switch (this.dataType) {
            case 0:
                AppHelper.logDebug(" 社交信息提醒-设置:\n" + socailMsgData);
                return;
            case 1:
                socailMsgData.toString();
                return;
            default:
                androidx.health.connect.client.records.b.w("HBand设备FunctionSocailMsgData", "FunctionSocailMsgData:\n" + socailMsgData);
                return;
        }
    }

    @Override // com.veepoo.protocol.listener.data.ISocialMsgDataListener
    public final void onSocialMsgSupportDataChange2(FunctionSocailMsgData socailMsgData) {
        // Makes the same three-way choice as the first callback, with labels ending in 2 so the
        // two reports can be told apart.
        switch (this.dataType) {
            case 0:
                AppHelper.logDebug(" 社交信息提醒-设置2:\n" + socailMsgData);
                return;
            case 1:
                socailMsgData.toString();
                return;
            default:
                androidx.health.connect.client.records.b.w("HBand设备FunctionSocailMsgData2", "FunctionSocailMsgData2:\n" + socailMsgData);
                return;
        }
    }
}
