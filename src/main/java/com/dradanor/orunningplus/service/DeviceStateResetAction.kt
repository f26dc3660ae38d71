/*
 * Realm transaction body that clears the DFU flag on the latest copy of the device record,
 * yielding null when it no longer exists.
 */
package com.dradanor.orunningplus.service

import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.MutableRealm

class DeviceStateResetAction(
    private val currDevice: DeviceInfoModel,
) : (MutableRealm) -> Unit? {

    override fun invoke(realm: MutableRealm): Unit? =
        realm.findLatest(currDevice)?.let { it.isDFU = false }
}
