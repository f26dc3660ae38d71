/*
 * Inserts one blood-oxygen row for macAddress, stamped with the current time and marked not
 * uploaded, inside a Realm write scope, then posts UPDATE_TYPE_BO on the default event bus.
 */
package com.dradanor.orunningplus.manager

import org.greenrobot.eventbus.EventBus as EventDispatcher
import com.google.crypto.tink.internal.u_2
import com.dradanor.db.model.BOModel
import com.dradanor.orunningplus.base.BaseDeviceManager
import java.util.Date
import realm.RealmWriteScope

class BoInsertBlock(
    private val macAddress: String,
    private val bo: Int,
) : (RealmWriteScope) -> Unit {
    override fun invoke(mutableRealm: RealmWriteScope) {
        u_2.o(mutableRealm, BOModel().apply {
            bleMac = macAddress
            // Stored in seconds, and the division truncates, so 5999 ms gives 5.
            time = Date().time / 1000
            bloodOxygen = bo
            uploaded = false
        })
        BaseDeviceManager.postUpdate("UPDATE_TYPE_BO", EventDispatcher.getDefault())
    }
}
