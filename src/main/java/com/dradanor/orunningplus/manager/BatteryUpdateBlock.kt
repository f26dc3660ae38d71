/*
 * Writes battery.element, read when invoke runs, onto the write scope's copy of currDevice; if
 * that lookup yields null, nothing changes and null is returned.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.internal.k3_2
import kotlin.jvm.internal.Ref.IntRef as z_2
import realm.RealmWriteScope

class BatteryUpdateBlock(
    private val currDevice: DeviceInfoModel,
    private val battery: z_2,
) : (RealmWriteScope) -> Unit? {
    override fun invoke(mutableRealm: RealmWriteScope): Unit? {
        return (mutableRealm as k3_2).t(currDevice)?.let { it.battery = battery.element }
    }
}
