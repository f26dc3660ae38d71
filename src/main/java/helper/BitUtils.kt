package helper

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import codes.EventCodes
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.function.camera.CameraActivity
import event.EventMessage
import org.greenrobot.eventbus.EventBus

/**
 * The remote camera: whether its screen is on top, and opening it or taking a photo when the
 * watch asks.
 */
object BitUtils {

    /**
     * Whether CameraActivity is the top screen. Any failure reading the task list counts as no.
     */
    @JvmStatic
    fun isCameraActive(): Boolean = runCatching {
        val am = OSportApplication.appContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        @Suppress("DEPRECATION")
        am.getRunningTasks(1)[0].topActivity!!.className == CameraActivity::class.java.name
    }.getOrDefault(false)

    /**
     * Takes a photo when the camera screen is on top, otherwise opens it. The caller (the watch
     * connection that asked) is not used.
     */
    @JvmStatic
    fun openCamera(owner: Any?) {
        if (isCameraActive()) {
            EventBus.getDefault().post(EventMessage(EventCodes.CAMERA, "TAKE_PHOTO"))
        } else {
            val context = OSportApplication.appContext
            context.startActivity(Intent(context, CameraActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
