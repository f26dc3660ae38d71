/*
 * Copies batteryStatus.battery onto the DeviceInfoModel that t returns for currDevice. When t
 * yields null, nothing is set and invoke returns null.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.internal.k3_2
import power.BatteryResult
import storage.RealmWriteScope

class DeviceBatteryStatusUpdater(
    private val currDevice: DeviceInfoModel,
    private val batteryStatus: BatteryResult
) : Function1<RealmWriteScope, Unit?> {

    override fun invoke(realmWrite: RealmWriteScope): Unit? {
        return (realmWrite as k3_2).t(currDevice)?.let { it.battery = batteryStatus.battery }
    }
}
