/*
 * When run, only type 8 acts; every other type does nothing.
 */
package androidx.camera.core

import com.dradanor.db.model.NotificationModel
import io.realm.kotlin.ext.query

/**
 * Small shared task on a screen and a flag; [type] selects what it does. 8: the notification
 * screen's switch for all apps stores [enable] in every notification record.
 */
class f0_2(val activity: Any, val enable: Boolean, val type: Int) : Runnable {
    override fun run() {
        when (type) {
            // writeBlocking holds the calling thread until the write commits, and every record
            // found is changed in that one transaction.
            8 -> com.bumptech.glide.d.db.writeBlocking {
                query<NotificationModel>().find().forEach { it.isOpen = enable }
            }
        }
    }
}
