/*
 * Realm write callback that stamps a device record with its platform code and bracelet type, both
 * as decimal strings, and a version string.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.internal.k3_2
import realmwrite.RealmWriteScope

class DeviceInfoVersionUpdate(
    private val device: DeviceInfoModel,
    private val platformCode: Int,
    private val braceletType: Int,
    private val version: String
) : Function1<RealmWriteScope, Unit?> {
    
    override fun invoke(realm: RealmWriteScope): Unit? {
        val mutableDeviceInfoModel = (realm as k3_2).t(device)
        return mutableDeviceInfoModel?.run {
            // The labelled this selects the constructor values, because bare names inside run
            // resolve to the model's own fields.
            platformCode = this@DeviceInfoVersionUpdate.platformCode.toString()
            braceletType = this@DeviceInfoVersionUpdate.braceletType.toString()
            version = this@DeviceInfoVersionUpdate.version
        }
    }
}
