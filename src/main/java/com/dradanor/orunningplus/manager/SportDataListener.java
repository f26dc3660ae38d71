/*
 * Stores each current-step reading from a Veepoo watch twice through AlarmStorage, once as a
 * timestamped step record and once as the day's step total, with distance and calories narrowed to
 * float.
 */
package com.dradanor.orunningplus.manager;

import com.veepoo.protocol.listener.data.ISportDataListener;
import com.veepoo.protocol.model.datas.SportData;

import java.util.Date;

import app.log.AppHelper;

public final class SportDataListener implements ISportDataListener {

    @Override
    public final void onSportDataChange(SportData data) {
        AppHelper.logDebug("\u8bfb\u53d6\u5f53\u524d\u8ba1\u6b65\uff1a" + data);
        Date date = new Date();
        // Each save gets its own new Date, so the two timestamps can differ by a few milliseconds.
        AlarmStorage.saveStepRecord(date, data.getStep(), (float)data.getDis(), (float)data.getKcal());
        AlarmStorage.saveDailySteps(new Date(), data.getStep(), (float)data.getDis(), (float)data.getKcal());
    }
}
