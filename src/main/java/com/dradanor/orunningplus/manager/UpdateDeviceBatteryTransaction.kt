/*
 * Copies the battery value reported in the band info onto the device record. The record comes from
 * `t` on the write scope, and nothing is written if that returns null.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.bean.BandBaseInfo
import database.RealmWriteScope
import io.realm.kotlin.internal.k3_2
import kotlin.jvm.internal.Ref

class UpdateDeviceBatteryTransaction(
    private val currDevice: DeviceInfoModel,
    private val bandBaseInfo: Ref.ObjectRef<BandBaseInfo>
) : (RealmWriteScope) -> Any? {
    override fun invoke(scope: RealmWriteScope): Any? {
        return (scope as k3_2).t(currDevice)?.run {
            // Missing data or a missing battery value stores 0 rather than leaving the old level.
            battery = bandBaseInfo.element.data?.deviceBatteryValue?.toInt() ?: 0
        }
    }
}
