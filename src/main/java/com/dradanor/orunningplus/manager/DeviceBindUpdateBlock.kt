/*
 * Sets the bound flag and clears the manual-disconnect flag on the object k3_2.t returns for
 * holder.deviceInfo, which must be non-null before invoke.
 */
package com.dradanor.orunningplus.manager

import io.realm.kotlin.internal.k3_2
import storage.RealmWriteScope

class DeviceBindUpdateBlock(private val holder: AppStateHolder) :
        (RealmWriteScope) -> Unit? {
        override fun invoke(write: RealmWriteScope): Unit? {
                return (write as k3_2).t(holder.deviceInfo!!)?.let {
                        it.isBind = true
                        it.isHandDisConnect = false
                }
        }
}
