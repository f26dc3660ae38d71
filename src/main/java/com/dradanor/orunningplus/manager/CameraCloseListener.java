package com.dradanor.orunningplus.manager;

import codes.EventCodes;
import com.dradanor.orunningplus.utils.LogTags;
import com.veepoo.protocol.listener.data.ICameraDataListener;
import com.veepoo.protocol.model.enums.ECameraStatus;
import dispatch.EventDispatcher;
import app.log.AppHelper;
import message.EventMessage;

public final class CameraCloseListener implements ICameraDataListener{
        public CameraCloseListener() {
        }

        @Override
        public final void OnCameraDataChange(ECameraStatus eCameraStatus) {
            String str = LogTags.TAG;
            AppHelper.logDebug("手机控制手表相机关闭:" + eCameraStatus);
            EventDispatcher.getDefault().post(new EventMessage(EventCodes.CAMERA_EVENT, "END_CAMERA"));

        }
}
