/*
 * Realm write block that clears isDFU on the latest copy of the device, returning null when
 * findLatest finds none.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.MutableRealm

class ClearDeviceFlagBlock(private val currDevice:DeviceInfoModel): (MutableRealm) -> Unit? {
    override fun invoke(writeScope: MutableRealm): Unit? {
        return writeScope.findLatest(currDevice)?.run {
            isDFU = false
        }
    }
}
