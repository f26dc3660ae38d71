/*
 * Sets the stored battery level of a device inside a Realm write. It only writes when `t` on the
 * write scope returns an object for it.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import database.RealmWriteScope
import io.realm.kotlin.internal.k3_2

class UpdateDeviceBatteryLevelTransaction(
    private val currDevice: DeviceInfoModel,
    private val batteryValue: Int
) : (RealmWriteScope) -> Any? {
    override fun invoke(scope: RealmWriteScope): Any? {
        // A null from `t` skips the write and returns null; otherwise the block yields Unit.
        return (scope as k3_2).t(currDevice)?.run {
            battery = batteryValue
        }
    }
}
