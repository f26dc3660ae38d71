package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.MutableRealm

/**
 * A persistence tool class that unbinds the given device in the database.
 */
class UnbindDeviceTransaction(private val device: DeviceInfoModel) : Function1<MutableRealm, Unit?> {
    /**
     * If the device is no longer in this realm, nothing is written and null is returned.
     */
    override fun invoke(realm: MutableRealm): Unit? =
        realm.findLatest(device)?.run {
            isBind = false
            isHandDisConnect = false
        }
}
