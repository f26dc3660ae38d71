/*
 * Forwards body-temperature readings from the device SDK to EventBus as update events. The reading
 * at progress 100 is also sent as the end event.
 */
package com.dradanor.orunningplus.manager;

import app.log.AppHelper;
import com.veepoo.protocol.listener.data.ITemptureDetectDataListener;
import com.veepoo.protocol.model.datas.TemptureDetectData;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;
import event.EventMessage;

public final class TemperatureDetectListener
implements ITemptureDetectDataListener {
    @Override 
    public final void onDataChange(TemptureDetectData temptureDetectData) {
        Intrinsics.checkNotNullParameter(temptureDetectData, "temptureDetectData");
        AppHelper.logDebug("temptureDetectData=" + temptureDetectData.getProgress() + " ++" + temptureDetectData.getDeviceState() + "++" + temptureDetectData.getTempture());
        // Every reading, including the last, is posted as an update. At progress 100, for example,
        // subscribers get the update first and then the end event with the same temperature.
        EventBus.getDefault().post(new EventMessage("update_type_temp_detect", Float.valueOf(temptureDetectData.getTempture())));
        if (temptureDetectData.getProgress() == 100) {
            EventBus.getDefault().post(new EventMessage("end_type_temp_detect", Float.valueOf(temptureDetectData.getTempture())));
        }
    }
}
