/*
 * Forwards heart-rate readings from the device SDK to EventBus. A wear-error status ends the
 * measurement, and every other status posts the reading.
 */
package com.dradanor.orunningplus.manager;

import app.dispatch.StringUtils;
import app.log.AppHelper;
import com.veepoo.protocol.listener.data.IHeartDataListener;
import com.veepoo.protocol.model.datas.HeartData;
import com.veepoo.protocol.model.enums.EHeartStatus;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;
import event.EventMessage;

public final class HeartRateListener
implements IHeartDataListener {
    @Override 
    public final void onDataChange(HeartData heartData) {
        Intrinsics.checkNotNullParameter(heartData, "heartData");
        AppHelper.logDebug("heartDataheartData=" + heartData.getData() + " ++" + heartData.getHeartStatus());
        // A reading that carries the wear-error status is never posted as a value. Only the end
        // event goes out.
        if (heartData.getHeartStatus() == EHeartStatus.STATE_HEART_WEAR_ERROR) {
            StringUtils.postEvent("end_type_hr_wearing_error", EventBus.getDefault());
        } else {
            EventBus.getDefault().post(new EventMessage("update_type_hr_detect", Integer.valueOf(heartData.getData())));
        }
    }
}
