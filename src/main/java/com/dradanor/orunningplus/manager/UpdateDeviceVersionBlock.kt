/*
 * Realm write block that sets the device's version to the builder's current text, returning null
 * when findLatest finds no such device.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.MutableRealm

class UpdateDeviceVersionBlock(private val device: DeviceInfoModel,private val versionStr: StringBuilder):
    (MutableRealm) -> Unit? {
    override fun invoke(writeScope: MutableRealm): Unit? {
        return writeScope.findLatest(device)?.run {
            version=versionStr.toString()
        }
    }

}
