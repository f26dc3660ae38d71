/*
 * Handles the watch's reply to a large-file request. On READY it starts the upload of the bytes
 * given at construction. Any other status, and a timeout, both post AGPS_SEND_END with false, so
 * listeners of that event see one failure signal whatever the cause.
 */
package agps

import com.dradanor.orunningplus.manager.AgpsUploadListener
import com.zhapp.ble.ControlBleTools
import com.zhapp.ble.callback.DeviceLargeFileStatusListener
import com.zhapp.ble.callback.DeviceWatchFaceFileStatusListener
import app.log.AppHelper
import event.EventMessage
import org.greenrobot.eventbus.EventBus

/**
 * The ZH watch's answer whether it takes a large file: when it is ready the AGPS file is uploaded
 * (AgpsUploadListener reports progress and the end).
 */
class AgpsFileStateCallback(private val fileBytes: ByteArray) : DeviceLargeFileStatusListener {

    override fun onSuccess(status: Int, statusText: String?) {
        // The reply is compared by its numeric state, so only the exact READY code starts the
        // upload.
        if (status == DeviceWatchFaceFileStatusListener.PrepareStatus.READY.state) {
            AppHelper.logDebug("ZHManager upload agps file start ${fileBytes.size}")
            ControlBleTools.getInstance().startUploadBigData(fileBytes, AgpsUploadListener.defaultInstance)
        } else {
            AppHelper.logDebug("ZHManager agps file not accepted $status $statusText")
            EventBus.getDefault().post(EventMessage("AGPS_SEND_END", false))
        }
    }

    override fun timeOut() {
        AppHelper.logError("ZHManager agps file state timeout!")
        EventBus.getDefault().post(EventMessage("AGPS_SEND_END", false))
    }
}
