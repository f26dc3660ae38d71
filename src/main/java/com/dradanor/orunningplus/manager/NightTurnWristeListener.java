/*
 * Logs each night wrist-turn data update the watch SDK delivers, using the data object's string
 * form; nothing is stored or posted.
 */
package com.dradanor.orunningplus.manager;

import com.veepoo.protocol.listener.data.INightTurnWristeDataListener;
import com.veepoo.protocol.model.datas.NightTurnWristeData;
import logging.HealthLog;

public final class NightTurnWristeListener implements INightTurnWristeDataListener {
    @Override
    public final void onNightTurnWristeDataChange(NightTurnWristeData v) {
        HealthLog.log("抬手亮屏:" + v);
    }
}
