/*
 * Turns a watch camera status into a remote photo on the phone. Only TAKEPHOTO_CAN triggers a
 * shot, and shots are throttled by the lastTime field kept on the VeepooManager passed in, so the
 * throttle state lives on the manager rather than in this listener. Other statuses are only
 * logged.
 */
package com.dradanor.orunningplus.manager;

import com.veepoo.protocol.listener.data.ICameraDataListener;
import com.veepoo.protocol.model.enums.ECameraStatus;
import app.log.AppHelper;

public final class CameraTakePhotoListener implements ICameraDataListener {

    public final VeepooManager manager;

    public CameraTakePhotoListener(VeepooManager manager) {
        this.manager = manager;
    }

    @Override
    public final void OnCameraDataChange(ECameraStatus status) {
        AppHelper.logDebug("手机控制手表相机打开:" + status);
        // Any status other than TAKEPHOTO_CAN stops after the log line.
        if (status == ECameraStatus.TAKEPHOTO_CAN) {
            long currentTimeMillis = System.currentTimeMillis();
            VeepooManager veepooManager = manager;
            // Ignore repeated shutter requests within 5 seconds
            if (currentTimeMillis - veepooManager.lastTime >= 5000L) {
                // The clock is read again here rather than reusing currentTimeMillis, so the
                // window is measured from the moment a photo is triggered. For example, with
                // lastTime 6000 a request at 10000 differs by 4000, which is less than 5000, so it
                // is dropped; a request at 11000 is taken.
                veepooManager.lastTime = System.currentTimeMillis();
                veepooManager.remotelyPhotographed();
            }
        }
    }
}
