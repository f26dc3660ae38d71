/*
 * Casts the scope to k3_2, looks the device up through t and, when found, sets isDFU to false.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.internal.k3_2
import so.c

class ClearDeviceSyncBlock(private val device: DeviceInfoModel) :
    (c) -> Unit? {
    override fun invoke(scope: c): Unit? {
        return (scope as k3_2).t(device)?.let { it.isDFU = false }
    }
}
