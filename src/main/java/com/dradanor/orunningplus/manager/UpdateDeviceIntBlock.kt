/*
 * Realm write block that passes currDevice to t on the scope cast to k3_2. If that returns a
 * model, its battery is set to value; if it returns null, the block returns null and changes
 * nothing.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import database.RealmWriteScope
import io.realm.kotlin.internal.k3_2

class UpdateDeviceIntBlock(
    private val currDevice: DeviceInfoModel,
    private val value: Int,
) : (RealmWriteScope) -> Unit? {

    override fun invoke(it: RealmWriteScope): Unit? {
        return ((it as k3_2).t(currDevice) as DeviceInfoModel?)?.run {
            battery = value
        }
    }
}
