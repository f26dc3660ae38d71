/*
 * Stateless helpers on the app-wide context and database: a short toast, a camera check passed to
 * helper.BitUtils, and a reminder save.
 */
package uihelper

import android.widget.Toast
import com.bumptech.glide.d
import com.dradanor.db.model.RemindModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import io.realm.kotlin.UpdatePolicy

/**
 * Camera, reminder and notice helpers for the FunDo device manager.
 */
object BitUtils {

    /**
     * Tells the user that no watch is connected.
     */
    @JvmStatic
    fun showNotConnected() {
        Toast.makeText(OSportApplication.appContext, R.string.device_not_connect, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun isCameraTop(): Boolean = helper.BitUtils.isCameraActive()

    /**
     * Stores the reminders; one already stored (same id) takes the new values.
     */
    @JvmStatic
    fun saveRemindList(list: List<RemindModel>) {
        // writeBlocking holds the calling thread until the single transaction commits; if one copy
        // throws, none of the list is stored.
        d.db.writeBlocking {
            list.forEach { copyToRealm(it, UpdatePolicy.ALL) }
        }
    }
}
