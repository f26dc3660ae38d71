/*
 * Write-scope block that clears isDFU on whatever t returns for the stored device, and yields null
 * when t returns null.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.internal.k3_2
import realm.RealmWriteScope

internal class DeviceDisconnectUpdater(
    private val device: DeviceInfoModel
) : (RealmWriteScope) -> Unit? {
    override fun invoke(mutableRealm: RealmWriteScope): Unit? {
        return (mutableRealm as k3_2).t(device)?.let {
            it.isDFU = false
        }
    }

}
