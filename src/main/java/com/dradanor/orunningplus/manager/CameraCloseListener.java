/*
 * Logs each camera status change from the watch and posts an END_CAMERA camera event on the
 * default EventBus, whatever the status; the class keeps no state.
 */
package com.dradanor.orunningplus.manager;

import codes.EventCodes;
import com.veepoo.protocol.listener.data.ICameraDataListener;
import com.veepoo.protocol.model.enums.ECameraStatus;
import org.greenrobot.eventbus.EventBus;
import app.log.AppHelper;
import event.EventMessage;

public final class CameraCloseListener implements ICameraDataListener{
        public CameraCloseListener() {
        }

        @Override
        public final void OnCameraDataChange(ECameraStatus eCameraStatus) {
            AppHelper.logDebug("手机控制手表相机关闭:" + eCameraStatus);
            // The event is posted for every status, not only for a close status, so subscribers
            // must not assume the watch camera was actually closed.
            EventBus.getDefault().post(new EventMessage(EventCodes.CAMERA_EVENT, "END_CAMERA"));

        }
}
