package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.utils.ColorUtils
import io.realm.kotlin.MutableRealm

/**
 * A persistence tool class that updates the DFU address of the device in the database.
 */
class UpdateDeviceAddressTransaction(private val currDevice: DeviceInfoModel, private val address: String) :
    Function1<MutableRealm, Unit?> {
    /**
     * Returns null without writing when the device is gone; the DFU address comes from the passed
     * address.
     */
    override fun invoke(realm: MutableRealm): Unit? =
        realm.findLatest(currDevice)?.run {
            dfuMac = ColorUtils.toDfuMac(this@UpdateDeviceAddressTransaction.address)
        }
}
