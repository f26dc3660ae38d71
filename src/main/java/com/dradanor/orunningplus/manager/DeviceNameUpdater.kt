/*
 * Inside a write scope, this passes currDevice to t. If a device comes back and its bleAddress is
 * non-empty, it sets dfuMac from MacUtils.toDfuMac; it returns null when t finds nothing.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.utils.MacUtils
import io.realm.kotlin.internal.k3_2
import realm.RealmWriteScope

class DeviceNameUpdater(
    private val currDevice: DeviceInfoModel
) : (RealmWriteScope) -> Unit? {

    override fun invoke(scope: RealmWriteScope): Unit? {
        val device = (scope as k3_2).t(currDevice)
        return device?.run {
            val bleAddress = currDevice.bleAddress
            if (bleAddress.length > 0) {
                device.dfuMac = MacUtils.toDfuMac(bleAddress)
            }
        }
    }
}
