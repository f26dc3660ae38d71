/*
 * Sets the battery level on a stored device record inside a Realm write transaction.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.MutableRealm

class DeviceCapacityUpdater(
    private val device: DeviceInfoModel,
    private val capacity: Int
) : (MutableRealm) -> Unit? {

    override fun invoke(scope: MutableRealm): Unit? {
        // findLatest yields null when the object no longer exists; then nothing is written and
        // null is returned.
        val findLatest = scope.findLatest(device)
        return findLatest?.let {
            it.battery = this@DeviceCapacityUpdater.capacity
        }
    }
}
