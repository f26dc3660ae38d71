/*
 * Flags the stored copy of manager.deviceInfo for DFU with filePath; deviceInfo must be non-null
 * when invoke runs, and a null lookup writes nothing.
 */
package com.dradanor.orunningplus.manager

import io.realm.kotlin.internal.k3_2
import realm.RealmWriteScope

class DeviceFilePathUpdateBlock(
    private val manager: DeviceInfoManager,
    private val filePath: String,
) : (RealmWriteScope) -> Unit? {
    override fun invoke(mutableRealm: RealmWriteScope): Unit? {
        return (mutableRealm as k3_2).t(manager.deviceInfo!!)?.let {
            it.isDFU = true
            it.dfuFilePath = filePath
        }
    }
}
