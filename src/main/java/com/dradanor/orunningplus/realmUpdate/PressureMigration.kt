/*
 * Selects FreshPressureBean rows through a PressureQuery and writes one PressureModel per row into
 * the scope. Instead of clearing the source table afterwards, each source row gets migrated = 1
 * and is passed to a() right after its model is built. Afterwards the outcome is only logged.
 */
package com.dradanor.orunningplus.realmUpdate

import com.google.crypto.tink.internal.u_2
import com.dradanor.db.model.PressureModel
import com.dradanor.orunningplus.bean.FreshPressureBean
import com.vicpin.krealmextensions.a
import com.vicpin.krealmextensions.j
import logging.LogUtil
import realmscope.RealmWriteScope

/**
 * Copies the not yet migrated [FreshPressureBean] rows into [PressureModel] and marks each source row as migrated.
 */
class PressureMigration constructor(private val databaseHolder: DatabaseHolder) :
        (RealmWriteScope) -> Unit {
    override fun invoke(scope: RealmWriteScope) {
        LogUtil.logDebugTagged("开始数据库迁移 -> FreshPressureBean", "RealmDB")

        val results = FreshPressureBean().j(PressureQuery(databaseHolder))

        for (data in results) {
            u_2.o(scope, PressureModel().apply {
                mac = data.macAddress ?: ""
                // A missing date yields 0; otherwise milliseconds are cut to seconds, so 2500
                // becomes 2.
                time = data.date?.time?.div(1000) ?: 0
                pressureValue = data.pressureValue
            })
            // Setting migrated to 1 takes the row out of PressureQuery's migrated = 0 condition,
            // so a later run does not copy it again; a() follows the change on the same row.
            data.migrated = 1
            data.a()
        }

        if (results.isNotEmpty()) {
            LogUtil.logDebug("压力表迁移完成！")
        } else {
            LogUtil.logDebug("压力表无需迁移！")
        }
    }
}
