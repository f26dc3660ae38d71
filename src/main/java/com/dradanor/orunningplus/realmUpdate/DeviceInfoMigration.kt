/*
 * Copies each old device-info record into a new DeviceInfoModel. The records come from a lookup
 * that is given "migrated" and 0. Each copy is written through the given write scope. Afterwards
 * the old record's migrated field is set to 1 and a() is called on it. Null strings become empty
 * text, a null battery becomes 0, and syncDate is stored in whole seconds.
 */
package com.dradanor.orunningplus.realmUpdate

import app.log.AppHelper
import com.google.crypto.tink.internal.u_2
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.bean.DeviceInfo
import com.vicpin.krealmextensions.a
import com.vicpin.krealmextensions.j
import realmwrite.RealmWriteScope

class DeviceInfoMigration(private val migration: RealmMigrationCoroutine) : (RealmWriteScope) -> Unit {
    override fun invoke(p1: RealmWriteScope) {
        AppHelper.logDebugTagged("开始数据库迁移 -> DeviceInfo", "RealmDB")
        val oldRealmList1 = DeviceInfo().j { b("migrated", 0) }
        // A null result skips the whole block, so neither log line is written.
        oldRealmList1?.let {
            for (old in it) {
                val new = DeviceInfoModel()
                new.isBind = old.isBind
                new.dfuMac = old.dfuBleAddress
                new.dfuFilePath = old.dfuFilePath
                new.isDFU = old.isDFU
                new.braceletType = old.braceletType ?: ""
                new.isHandDisConnect = old.isHandDisConnect
                new.platformCode = old.platformCode ?: ""
                // Milliseconds are cut to whole seconds by integer division, e.g. 90,500 gives 90;
                // a missing date stores 0.
                new.syncDate = old.syncDate?.time?.div(1000) ?: 0
                new.version = old.version ?: ""
                new.deviceType = old.deviceType ?: ""
                new.bleName = old.bleName ?: ""
                new.bleAddress = old.bleAddress
                new.battery = old.battery ?: 0
                u_2.o(p1, new)
                old.migrated = 1
                old.a()
            }
            // The message depends only on whether the lookup returned any records.
            if (it.isNotEmpty()) {
                AppHelper.logDebug("设备表迁移完成！")
            } else
                AppHelper.logDebug("设备表无需迁移！")
        }
    }
}
