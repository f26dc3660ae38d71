/*
 * Passes currDevice to k3_2.t on the so.c handle and, when a non-null DeviceInfoModel comes back,
 * sets its dfuMac to the normalized address.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.utils.ColorUtils
import io.realm.kotlin.internal.k3_2

class UpdateDeviceAddress(
    private val currDevice: DeviceInfoModel,
    private val address: String,
) : (so.c) -> Unit? {
    override fun invoke(realm: so.c): Unit? {
        return currDevice.let { deviceInfoModel ->
            ((realm as k3_2).t(deviceInfoModel) as DeviceInfoModel?)?.run {
                this.dfuMac = ColorUtils.normalizeAddress(address)
            }
        }
    }
}
