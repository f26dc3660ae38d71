/*
 * Write-scope callback that calls setIsDFU(false) on whatever the scope returns for this device,
 * and yields null when that is null.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import database.RealmWriteScope

/**
 * 数据库操作动作
 */
class ClearDeviceFlagAction(private val device: DeviceInfoModel) :
    Function1<RealmWriteScope, Unit?> {
    override fun invoke(realm: RealmWriteScope): Unit? {
        return (realm as io.realm.kotlin.internal.k3_2).t(device)?.setIsDFU(false)
    }
}
