/*
 * Passes a watch shutter press on as a camera event only while helper.BitUtils, a different class
 * from this one, reports the camera as active.
 */
package common

import codes.EventCodes
import event.EventMessage
import org.greenrobot.eventbus.EventBus

/**
 * The CRP watch's shutter button.
 */
object BitUtils {
    /**
     * Takes a photo when the camera screen is on top; otherwise the press is ignored. The device
     * that asked is not used.
     */
    @JvmStatic
    fun takePhoto(device: Any?) {
        if (helper.BitUtils.isCameraActive()) {
            // Posted on the default bus, so only its subscribers act on it.
            EventBus.getDefault().post(EventMessage(EventCodes.CAMERA, "TAKE_PHOTO"))
        }
    }
}
