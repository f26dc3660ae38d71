/*
 * Receives the outcome of sending personal settings to a Veepoo watch and only logs the status,
 * with nothing retried or stored.
 */
package com.dradanor.orunningplus.manager;

import com.veepoo.protocol.listener.data.IPersonInfoDataListener;
import com.veepoo.protocol.model.enums.EOprateStauts;

import app.log.AppHelper;

public final class PersonInfoDataListener implements IPersonInfoDataListener {

    @Override
    public final void OnPersoninfoDataChange(EOprateStauts status) {
        AppHelper.logDebug("\u53d1\u9001\u4e2a\u6027\u5316\u4fe1\u606f\uff1a" + status);
    }
}
