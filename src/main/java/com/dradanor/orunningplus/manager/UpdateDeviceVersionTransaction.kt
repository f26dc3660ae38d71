/*
 * Copies the band's platform code and firmware version onto the device record from `t` in the
 * write scope. Nothing is written if `t` returns null.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.bean.BandBaseInfo
import database.RealmWriteScope
import io.realm.kotlin.internal.k3_2
import kotlin.jvm.internal.Ref

class UpdateDeviceVersionTransaction(
    private val device: DeviceInfoModel,
    private val bandBaseInfo: Ref.ObjectRef<BandBaseInfo>
) : (RealmWriteScope) -> Any? {
    override fun invoke(scope: RealmWriteScope): Any? {
        return (scope as k3_2).t(device)?.run {
            // The code is stored as text, and a missing data block stores an empty version string.
            platformCode = bandBaseInfo.element.code.toString()
            version = bandBaseInfo.element.data?.deviceVersion ?: ""
        }
    }
}
