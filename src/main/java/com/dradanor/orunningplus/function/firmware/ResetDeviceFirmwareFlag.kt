/*
 * A write block that clears the isDFU flag on the given device and leaves dfuFilePath unchanged.
 */
package com.dradanor.orunningplus.function.firmware

import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.internal.k3_2
import database.RealmWriteScope

class ResetDeviceFirmwareFlag(private val currDevice: DeviceInfoModel) :
    (RealmWriteScope) -> Unit? {
    override fun invoke(p1: RealmWriteScope): Unit? {
        // Returns null and changes nothing when k3_2.t yields null.
        return (p1 as k3_2).t(currDevice)?.run {
            isDFU = false
        }
    }
}
