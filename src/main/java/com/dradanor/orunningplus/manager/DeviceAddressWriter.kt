/*
 * Sets the formatted address as dfuMac on whatever k3_2.t returns for the given device, inside a
 * write block.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.utils.formatAddress
import database.RealmWriteScope
import io.realm.kotlin.internal.k3_2

class DeviceAddressWriter(private val currDevice: DeviceInfoModel, private val address: String) : (RealmWriteScope) -> Unit? {
    override fun invoke(e: RealmWriteScope): Unit? {
        // Returns null without writing when t yields null for the device; otherwise it returns
        // Unit after the assignment.
        return ((e as k3_2).t(currDevice)?.let { it.dfuMac = address.formatAddress() })
    }
}
