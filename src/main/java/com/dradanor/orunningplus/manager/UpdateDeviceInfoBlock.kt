/*
 * Copies platform code, bracelet type and version onto the transaction's live copy of a device
 * record.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.MutableRealm

class UpdateDeviceInfoBlock(
    private val device: DeviceInfoModel,
    private val platformCode: Int,
    private val braceletType: Int,
    private val version: String
) : (MutableRealm) -> Unit? {

    override fun invoke(realm: MutableRealm): Unit? {
        // Returns null and changes nothing when findLatest finds no live copy. The ints are stored
        // as text, so 3 becomes "3".
        return realm.findLatest(device)?.run {
            this.platformCode = this@UpdateDeviceInfoBlock.platformCode.toString()
            this.braceletType = this@UpdateDeviceInfoBlock.braceletType.toString()
            this.version = this@UpdateDeviceInfoBlock.version
        }
    }
}
