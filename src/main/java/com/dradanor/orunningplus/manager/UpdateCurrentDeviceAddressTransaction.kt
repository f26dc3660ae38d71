package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.utils.ColorUtils
import io.realm.kotlin.MutableRealm

/**
 * A persistence tool class that updates the DFU address of the current device in the database.
 */
class UpdateCurrentDeviceAddressTransaction(private val currDevice: DeviceInfoModel) :
    Function1<MutableRealm, Unit?> {
    override fun invoke(realm: MutableRealm): Unit? =
        realm.findLatest(currDevice)?.run {
            dfuMac = ColorUtils.toDfuMac(currDevice.bleAddress)
        }
}
