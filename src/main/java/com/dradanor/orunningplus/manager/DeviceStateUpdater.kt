/*
 * Marks the owner's current device as bound and not disconnected by hand, through the object t
 * returns for it inside a write block.
 */
package com.dradanor.orunningplus.manager

import database.RealmWriteScope
import io.realm.kotlin.internal.k3_2

class DeviceStateUpdater(private val owner: AppStateHolder) : (RealmWriteScope) -> Unit {

    override fun invoke(e: RealmWriteScope) {
        // Nothing changes when the owner has no deviceInfo or when t yields null for it.
        owner.deviceInfo?.let { device ->
            (e as k3_2).t(device)?.let {
                it.isBind = true
                it.isHandDisConnect = false
            }
        }
    }
}
