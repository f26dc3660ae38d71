/*
 * Turns the device SDK's blood-glucose callbacks into EventBus messages. Readings go out as
 * updates, and completion, stopping and wear errors each go out as an end event.
 */
package com.dradanor.orunningplus.manager;

import app.dispatch.StringUtils;
import app.log.AppHelper;
import com.veepoo.protocol.listener.data.AbsBloodGlucoseChangeListener;
import com.veepoo.protocol.model.enums.EBloodGlucoseStatus;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;
import event.EventMessage;

public final class BloodGlucoseListener
extends AbsBloodGlucoseChangeListener {
    @Override 
    public final void onBloodGlucoseDetect(int progress, float bloodGlucose) {
        // Every reading, including the last one, is first posted as an update. At progress 100 the
        // same value is then posted again as the end event, so subscribers see the update before
        // the end.
        AppHelper.logDebug("[progress:" + progress + " bloodGlucose: " + bloodGlucose + "]");
        EventBus.getDefault().post(new EventMessage("update_type_blood_glucose_detect", Float.valueOf(bloodGlucose)));
        if (progress == 100) {
            EventBus.getDefault().post(new EventMessage("end_type_blood_glucose_detect", Float.valueOf(bloodGlucose)));
        }
    }

    @Override 
    public final void onBloodGlucoseStopDetect() {
        AppHelper.logDebug("Stop Blood Glucose Detect");
        // Unlike the progress-100 path, which attaches the final reading, a stop goes through
        // StringUtils.postEvent with only the event name.
        StringUtils.postEvent("end_type_blood_glucose_detect", EventBus.getDefault());
    }

    @Override 
    public final void onDetectError(int opt, EBloodGlucoseStatus status) {
        // The opt code and status are only logged. Subscribers receive the wearing-error event
        // without either value.
        Intrinsics.checkNotNullParameter(status, "status");
        AppHelper.logDebug("[onDetectError: opt = " + opt + ", status=" + status + "]");
        StringUtils.postEvent("end_type_blood_glucose_wearing_error", EventBus.getDefault());
    }
}
