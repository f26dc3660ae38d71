/*
 * Updates the stored device's battery value from a raw reply.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.internal.k3_2
import kotlin.jvm.internal.Ref
import objects.ManagedObject
import storage.RealmWriteScope

class DeviceBatteryLevelUpdater(
    private val currDevice: Ref.ObjectRef<ManagedObject?>,
    private val data: ByteArray
) : Function1<RealmWriteScope, Unit?> {

    override fun invoke(realmWrite: RealmWriteScope): Unit? {
        // currDevice.element must be non-null or the cast throws. With data [19, 8] the battery
        // becomes 80, any other first byte gives 0, and a null model makes invoke return null.
        val cache = (realmWrite as k3_2).t(currDevice.element as ManagedObject) as DeviceInfoModel?
        // A reply starting with 19 carries the battery value in byte 1, scaled by 10
        return cache?.let { it.battery = if (data[0].toInt() == 19) data[1].toInt() * 10 else 0 }
    }
}
