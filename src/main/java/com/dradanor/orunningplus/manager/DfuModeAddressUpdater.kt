/*
 * Stores dfuModeAddress as dfuMac on the model that t returns for currDevice. A null result skips
 * the write, and invoke returns null.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.internal.k3_2
import storage.RealmWriteScope

class DfuModeAddressUpdater(
    private val currDevice: DeviceInfoModel,
    private val dfuModeAddress: String
) : Function1<RealmWriteScope, Unit?> {

    override fun invoke(realmWrite: RealmWriteScope): Unit? {
        return (realmWrite as k3_2).t(currDevice)?.let { it.dfuMac = dfuModeAddress }
    }
}
