/*
 * Write block that reads the device from the Ref when it runs, not when it is built, and sets that
 * device's battery from objects[0].
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.internal.k3_2
import kotlin.jvm.internal.Ref
import storage.RealmWriteScope

/**
 * Stores the battery level a FunDo watch reports (objects[0], a number in its text form) on the
 * bound device.
 */
class SaveBatteryLevel(
    private val currDevice: Ref.ObjectRef<DeviceInfoModel>,
    private val objects: Array<Any?>
) : Function1<RealmWriteScope, Unit?> {

    override fun invoke(realmWrite: RealmWriteScope): Unit? {
        // When the cast result is null, nothing is written and null is returned. If objects[0] is
        // not numeric text, parseInt throws.
        val cache = (realmWrite as k3_2).t(currDevice.element) as DeviceInfoModel?
        return cache?.let { it.battery = Integer.parseInt(objects[0].toString()) }
    }
}
