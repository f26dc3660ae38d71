/*
 * Static entry points for the Veepoo device manager that forward to other helpers: screen checks,
 * the remote camera, saving reminders and reconnecting. The two pointer checks go through isTop,
 * which compares the class name of the top task's top activity with the screen's class name.
 */
package appglobal

import android.app.ActivityManager
import android.content.Context
import com.dradanor.db.model.RemindModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.function.pointer.PointerActivity
import com.dradanor.orunningplus.function.pointer.PointerFirstActivity

/**
 * Screen and reminder helpers for the Veepoo device manager.
 */
object AppGlobals {

    @JvmStatic
    fun isCameraActivityTop(): Boolean = helper.BitUtils.isCameraActive()

    @JvmStatic
    fun isPointerActivityTop(): Boolean = isTop(PointerActivity::class.java)

    @JvmStatic
    fun isPointerFirstActivityTop(): Boolean = isTop(PointerFirstActivity::class.java)

    /**
     * The watch asked for a photo: taken when the camera screen is on top, else the screen opens.
     */
    @JvmStatic
    fun remotelyPhotographed(manager: Any?) = helper.BitUtils.openCamera(manager)

    /**
     * Stores the reminders the watch holds (see uihelper.BitUtils.saveRemindList); null stores
     * nothing.
     */
    @JvmStatic
    fun checkLocalReminds(list: List<RemindModel>?) {
        if (list != null) uihelper.BitUtils.saveRemindList(list)
    }

    /** Connects the bound watch again (the Veepoo SDK asks for it after it lost the link). */
    @JvmStatic
    fun reConnect() = com.dradanor.orunningplus.manager.DeviceConnectManager.instance.reconnect(false)

    /**
     * Whether the screen is the top activity; any failure reading the task list counts as no.
     */
    private fun isTop(screen: Class<*>): Boolean = runCatching {
        // Only the single top task is asked for. An empty list, a null topActivity or a failed
        // service cast throws inside runCatching and becomes false.
        val am = OSportApplication.appContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        @Suppress("DEPRECATION")
        am.getRunningTasks(1)[0].topActivity!!.className == screen.name
    }.getOrDefault(false)
}
