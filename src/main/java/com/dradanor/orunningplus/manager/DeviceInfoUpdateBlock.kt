/*
 * Copies a platform code, bracelet type and firmware version onto the object k3_2.t returns for
 * the given device model, storing both integers as decimal strings.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.internal.k3_2
import storage.RealmWriteScope

class DeviceInfoUpdateBlock(
    private val device: DeviceInfoModel,
    private val platformCode: Int,
    private val braceletType: Int,
    private val version: String
) :
        (RealmWriteScope) -> Unit? {
        override fun invoke(write: RealmWriteScope): Unit? {
                // If t yields null, nothing is updated and invoke returns null; otherwise it
                // returns the Unit from let.
                return (write as k3_2).t(device)?.let {
                        it.platformCode = platformCode.toString()
                        it.braceletType = braceletType.toString()
                        it.version = version
                }
        }
}
