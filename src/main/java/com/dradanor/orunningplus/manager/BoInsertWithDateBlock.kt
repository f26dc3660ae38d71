/*
 * Does the same insert as the current-time variant but stamps the row with the supplied date: one
 * blood-oxygen row for macAddress marked not uploaded, then an UPDATE_TYPE_BO post on the default
 * event bus.
 */
package com.dradanor.orunningplus.manager

import org.greenrobot.eventbus.EventBus as EventDispatcher
import com.google.crypto.tink.internal.u_2
import com.dradanor.db.model.BOModel
import com.dradanor.orunningplus.base.BaseDeviceManager
import java.util.Date
import realm.RealmWriteScope

class BoInsertWithDateBlock(
    private val macAddress: String,
    private val date: Date,
    private val bo: Int,
) : (RealmWriteScope) -> Unit {
    override fun invoke(mutableRealm: RealmWriteScope) {
        u_2.o(mutableRealm, BOModel().apply {
            bleMac = macAddress
            // Milliseconds are truncated to seconds, so 90999 becomes 90.
            time = date.time / 1000
            bloodOxygen = bo
            uploaded = false
        })
        BaseDeviceManager.postUpdate("UPDATE_TYPE_BO", EventDispatcher.getDefault())
    }
}
