/*
 * Realm write callback that stores the battery percent from a BatteryData reading on a device
 * record.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import com.veepoo.protocol.model.datas.BatteryData
import io.realm.kotlin.internal.k3_2
import realmwrite.RealmWriteScope

class BatteryLevelUpdate(
    private val currDevice: DeviceInfoModel,
    private val batteryData: BatteryData
) : Function1<RealmWriteScope, Unit?> {
    
    override fun invoke(realm: RealmWriteScope): Unit? {
        val mutableDeviceInfoModel = (realm as k3_2).t(currDevice)
        // If t yields null, nothing is written and invoke returns null instead of Unit.
        return mutableDeviceInfoModel?.run {
            battery = batteryData.batteryPercent
        }
    }
}
