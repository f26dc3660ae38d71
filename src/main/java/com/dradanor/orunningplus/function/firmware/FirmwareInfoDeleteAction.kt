/*
 * A write block for a RealmWriteScope that targets FirmwareUpdateInfoModel records whose mac
 * equals the device's bleAddress.
 */
package com.dradanor.orunningplus.function.firmware

import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.FirmwareUpdateInfoModel
import io.realm.kotlin.internal.k3_2
import database.RealmWriteScope

class FirmwareInfoDeleteAction(private val currDevice: DeviceInfoModel) : (RealmWriteScope) -> Unit {
    /**
     * The $0 placeholder is bound to bleAddress, which is passed as a separate argument and not
     * formatted into the query text.
     */
    override fun invoke(p1: RealmWriteScope) {
        // Removes the stored firmware update info of this device
        androidx.health.connect.client.records.b.s(
            p1 as k3_2,
            FirmwareUpdateInfoModel::class,
            "mac == \$0",
            currDevice.bleAddress
        )
    }
}
