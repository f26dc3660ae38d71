/*
 * Write block that stores the three firmware values on the device, but only when the device
 * resolves to a non-null model inside the write.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.internal.k3_2
import storage.RealmWriteScope

/**
 * Stores the firmware reply of a FunDo watch (platform code, bracelet type, version) on the bound
 * device.
 */
class SaveFirmwareInfo(
    private val device: DeviceInfoModel,
    private val platformCode: Int,
    private val braceletType: Int,
    private val version: String
) : Function1<RealmWriteScope, Unit?> {

    override fun invoke(realmWrite: RealmWriteScope): Unit? {
        return ((realmWrite as k3_2).t(device) as DeviceInfoModel?)?.let {
            // The ints are kept as decimal text. For example, platform code 12 is stored as "12".
            // A null model skips all three fields.
            it.platformCode = platformCode.toString()
            it.braceletType = braceletType.toString()
            it.version = version
        }
    }
}
