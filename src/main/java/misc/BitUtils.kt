/*
 * Forwards to two other BitUtils objects, one reading camera state and one saving the reminder
 * list.
 */
package misc

import com.dradanor.db.model.RemindModel

/**
 * Camera and reminder helpers for the ZH device manager.
 */
object BitUtils {
    @JvmStatic
    fun isCameraTop(): Boolean = helper.BitUtils.isCameraActive()

    @JvmStatic
    fun saveReminders(reminds: List<RemindModel>) = uihelper.BitUtils.saveRemindList(reminds)
}
