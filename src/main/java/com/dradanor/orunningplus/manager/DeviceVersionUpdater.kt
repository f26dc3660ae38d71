/*
 * Realm write callback that stores the manager's device version on the device record.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import kotlin.jvm.internal.Lambda
import io.realm.kotlin.MutableRealm

class DeviceVersionUpdater(private val device: DeviceInfoModel, private val manager: VeepooManager) : Lambda<Any?>(1), Function1<MutableRealm, Any?> {
    /**
     * Does nothing if the record no longer exists; a null version is stored as an empty string.
     */
    override fun invoke(realm: MutableRealm): Any? = realm.findLatest(device)?.let { it.version = manager.deviceVersion ?: "" }
}
