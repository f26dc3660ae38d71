/*
 * Logs each custom-setting change delivered through ICustomSettingDataListener, with the data's
 * string form; nothing is stored or sent.
 */
package com.dradanor.orunningplus.manager;

import com.veepoo.protocol.listener.data.ICustomSettingDataListener;
import com.veepoo.protocol.model.settings.CustomSettingData;
import app.log.AppHelper;

public final class CustomSettingListener implements ICustomSettingDataListener {
    @Override
    public final void OnSettingDataChange(CustomSettingData data) {
        nn.b.j(data, "v");
        AppHelper.logDebug("发送个性化信息：" + data);
    }
}
